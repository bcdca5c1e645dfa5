package app.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mirero.module_common.view.PhotoViewActivity

/**
 * Shows one image full screen in PhotoViewActivity.
 */
object ImageViewer {

    /**
     * Opens [imageUrl] full screen; with [showSave] a long press offers the save / QR code sheet.
     */
    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, imageUrl: String?, showSave: Boolean = false) {
        if (context == null) return
        val intent = Intent(context, PhotoViewActivity::class.java)
        intent.putExtra("imageUrl", imageUrl)
        intent.putExtra("showSave", showSave)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
