/*
 * Shows upload image rows. An add-type item shows a fixed placeholder and hides delete, while the
 * others load their localUrl and offer delete. Taps and deletes are passed to the optional
 * UploadImgVm, so with no vm set, a click is only tracked.
 */
package com.mirero.merchantplatform.business.personalcenter.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.loadUrl
import com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean
import com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.AdapterImgUploadBinding

/**
 *类的介绍 : 上传图片适配器
 */
class UploadImgAdapter : RVItemAdapter<UploadImgItemBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_img_upload

    var uploadImgVm: UploadImgVm? = null

    override fun onBindViewHolder(binding: ViewDataBinding, item: UploadImgItemBean, position: Int) {
        (binding as AdapterImgUploadBinding).apply {

            // Comparing with true makes a null isAddType count as an ordinary image.
            if (item.isAddType == true) {
                ivDelete.visibility = View.GONE
                ivContent.setImageResource(R.drawable.img_upload_identity)
            } else {
                ivDelete.visibility = View.VISIBLE
                ivContent.loadUrl(item.localUrl)
            }

            root.setOnClickListener {
                // The count is taken when the tap happens, not at bind time, so it follows later
                // adds and removals; with 4 rows the item carries 3.
                item.imageCount = this@UploadImgAdapter.itemCount - 1
                uploadImgVm?.clickItem(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Only image items show this button, but the listener is still set on every row.
            ivDelete.setOnClickListener {
                uploadImgVm?.removeItem(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }
}
