/*
 * Shows an image list held in UploadImgVm and reports the chosen images to callback. initData
 * copies maxCount into the view model. It passes every list change to callback with the add-type
 * entries removed, and hands API exceptions to handleUnauthorized. onStartActivity handles a
 * tapped item. An add-type item opens the picker for the remaining slots, and the picked paths go
 * to viewModel.addImages. Any other item is shown full size.
 */
package com.mirero.module_merchant.business.personalcenter.uploadimg

import android.os.Bundle
import api.service.handleUnauthorized
import com.mirero.module_wicapp.BR
import app.image.ImageViewer
import logging.Logger
import app.picture.MediaPicker
import com.mirero.module_common.api.model.UploadImgItemBean
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.personalcenter.vm.UploadImgVm
import databinding.UploadImgBaseBinding
import kotlin.math.max

/**
 * 图片上传Fragment
 *
 * @param maxCount 最大上传数量
 * */
class UploadImageFragment(var maxCount: Int = 3, var callback: ((List<UploadImgItemBean>) -> Unit)? = null) :
    BaseFragment<UploadImgBaseBinding, UploadImgVm>() {

    override fun getLayoutId(): Int = R.layout.fragment_upload_img

    override fun getVariableId(): Int = BR.uploadImgVm

    override fun initData(bundle: Bundle?) {
        viewModel.maxImageCount = maxCount
        viewModel.imageList.observe(this) {
            // For example, a list of [image, image, add] reaches callback as its two images.
            callback?.invoke(it.filter { item -> !item.isAddType() })
        }
        viewModel.apiExceptionEvent.observe(this) { exception ->
            handleUnauthorized(activity, exception)
        }
    }

    override fun onStartActivity(arg: Any?) {
        super.onStartActivity(arg)

        // Arguments that are not UploadImgItemBean are ignored.
        if (arg is UploadImgItemBean) {
            Logger.log("==onStartActivity===>${arg.imageCount}")
            val imgBean = arg
            if (imgBean.isAddType()) {
                //添加照片
                activity?.let {
                    // With maxCount 3 and imageCount 1, up to 2 images can be picked, and max
                    // stops the count from going below 0. A null media list becomes an empty list,
                    // and a null path becomes an empty string.
                    MediaPicker.pickImageWithPermission(it, max(maxCount - imgBean.imageCount, 0)) { _, medias ->
                        viewModel.addImages(medias?.map { media -> media?.realPath ?: "" } ?: listOf())
                    }
                }
            } else {
                //查看大图
                ImageViewer.show(context, imgBean.localUrl)
            }
        }
    }
}
