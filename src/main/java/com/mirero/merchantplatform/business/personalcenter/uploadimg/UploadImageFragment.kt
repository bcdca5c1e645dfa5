/*
 * Shows a picker-backed image grid and reports the chosen images to the host through
 * uploadImgResListListener. initData pushes maxCount into UploadImgVm and relays each list update,
 * minus the add-type placeholder, to the listener. onStartActivity handles taps on a
 * UploadImgItemBean. Tapping the add item opens the picture picker limited to the remaining slots
 * and hands the picked real paths to viewModel.onActivityResult. Tapping any other item opens a
 * full-size preview of its localUrl.
 */
package com.mirero.merchantplatform.business.personalcenter.uploadimg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.api.handlerApiException
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean
import com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.pictureselector.pickerPicture
import com.mirero.merchantplatform.databinding.FragmentUploadImgBinding
import kotlin.math.max

class UploadImageFragment(
    var maxCount: Int = 3, var uploadImgResListListener: ((List<UploadImgItemBean>) -> Unit)? = null
) :
    BaseFragment<FragmentUploadImgBinding, UploadImgVm>() {
    override fun initData(savedInstanceState: Bundle?) {
        // maxCount is copied into the view model only here, so changing maxCount after initData
        // runs does not reach the view model.
        viewModel.maxCount = maxCount

        viewModel.uploadImgResList.observe(this) {
            // Add-type entries are dropped before the listener sees the list. For example, [image,
            // image, add] reaches the listener as two images.
            uploadImgResListListener?.invoke(it.filter { !it.isAddType })
        }
        viewModel.apiExceptionEvent.observe(this) {
            handlerApiException(activity as Activity?, it)
        }

    }

    override fun onStartActivity(other: Any?) {
        super.onStartActivity(other)
        (other as? UploadImgItemBean)?.let {
            val o = it
            LogUtils.printE("==onStartActivity===>${o.imageCount}")
            if (o.isAddType) {
                activity?.let { context ->
                    pickerPicture(
                        context,
                        maxNum = max(maxCount - o.imageCount, 0)
                    ) { localMediaList, allMediaList ->
                        viewModel.onActivityResult(allMediaList?.map { media ->
                            media?.realPath ?: ""
                        } ?: emptyList())
                    }
                }
            } else {
                // Any item that is not the add placeholder is previewed from its local path, with
                // the original-image flag set.
                val intent = Intent(activity, PhotoViewActivity::class.java)
                intent.putExtra("image_preview_path", o.localUrl)
                intent.putExtra("is_origin_image", true)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_img
    }

    override fun getVariableId(): Int {
        return 58
    }
}
