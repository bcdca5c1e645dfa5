/*
 * Extends the picture selector's preview adapter so that view type 2 is inflated from
 * ps_preview_video and bound by MyPreviewVideoHolder, while every other view type falls back to
 * the base adapter's holders.
 */
package com.mirero.merchantplatform.common.utils.pictureselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.mirero.merchantplatform.R

/**
 * 自定义视频预览视图控制器
 */
class CustomPreviewAdapter : PicturePreviewAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePreviewHolder {
        // 2 为视频类型
        if (viewType == 2) {
            // The view is inflated against parent with attachToRoot false, so layout params come
            // from parent but attaching is left to the RecyclerView.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.ps_preview_video, parent, false)
            return MyPreviewVideoHolder(view)
        }
        return super.onCreateViewHolder(parent, viewType)
    }


}
