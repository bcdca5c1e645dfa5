package com.mirero.merchantplatform.common.utils.pictureselector

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.File

class MyPreviewVideoHolder(itemView: View) : PreviewVideoHolder(itemView) {
    override fun bindData(media: LocalMedia?, position: Int) {
        super.bindData(media, position)
        // Null media or a missing path gives an empty string, which the play button's handler
        // still turns into a Uri.
        val path = media?.availablePath ?: ""

        setScaleDisplaySize(media)

        itemView.setOnClickListener(View.OnClickListener { v: View? ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // 点击播放按钮时交给系统播放器打开视频
        ivPlayButton.setOnClickListener(View.OnClickListener { v: View ->
            val context = v.context
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The read grant lets the receiving app open the content or FileProvider Uri it is
            // given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                if (PictureMimeType.isContent(path)) Uri.parse(path) else FileProvider.getUriForFile(
                    context, "com.mirero.merchantplatform.fileprovider", File(path)
                ), "video/*"
            )
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }
}
