/*
 * Extends the library's video preview holder so that the play button opens the video in an
 * external player through ACTION_VIEW, and a tap on the item only reports a click event to
 * analytics. Both listeners are set after super.bindData, and since setOnClickListener replaces
 * any earlier listener, they override whatever the base class bound.
 */
package app.picture

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class VideoPreviewHolder(itemView: View): PreviewVideoHolder(itemView) {


    override fun bindData(media: LocalMedia?, position: Int) {
        super.bindData(media, position)
        // A null media or null path becomes an empty string and goes down the file-path branch
        // below.
        val uri = media?.availablePath?:""
        setScaleDisplaySize(media)
        itemView.setOnClickListener {
            onItemClick(it)
        }
        ivPlayButton.setOnClickListener {
            playVideo(uri, it)
        }
    }

    private fun playVideo(uri: String, view: View) {
        val context = view.context
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent start from a non-activity context, and the read grant lets the
        // receiving player open the content or FileProvider URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Content-scheme strings are parsed as they are; anything else is treated as a file-system
        // path and handed over through the app's FileProvider.
        val videoUri = if (PictureMimeType.isContent(uri)) {
            Uri.parse(uri)
        } else {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under its configured paths, otherwise getUriForFile throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(context, "com.mirero.merchantplatform.fileprovider", File(uri))
        }
        intent.setDataAndType(videoUri, "video/*")
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemClick(it: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
