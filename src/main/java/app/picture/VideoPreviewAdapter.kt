/*
 * Swaps in VideoPreviewHolder, inflated from the library's video preview layout, for view type 2.
 * Every other view type gets the library's default preview holder.
 */
package app.picture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.luck.picture.lib.R
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder

class VideoPreviewAdapter: PicturePreviewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePreviewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ps_preview_video, parent, false)
            return VideoPreviewHolder(view)
        }else{
            return super.onCreateViewHolder(parent, viewType)
        }
    }

}
