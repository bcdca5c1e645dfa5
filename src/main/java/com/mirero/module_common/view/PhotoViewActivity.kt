/*
 * Full-screen activity without a title bar that shows the image at the imageUrl extra in a
 * zoomable PhotoView. When the showSave extra is true, a long press opens H5ImageDialog for the
 * same URL.
 */
package com.mirero.module_common.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.luck.picture.lib.photoview.PhotoView
import com.mirero.module_common.R
import com.mirero.module_common.webview.dialog.H5ImageDialog
import extensions.loadImage

class PhotoViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_photo_view)

        val imageUrl = intent.getStringExtra("imageUrl")
        val showSave = intent.getBooleanExtra("showSave", false)

        val photoView = findViewById<PhotoView>(R.id.photo_view)
        photoView.loadImage(imageUrl)
        if (showSave) {
            photoView.setOnLongClickListener {
                onLongClickImage(imageUrl, it)
            }
        }
    }

    fun onLongClickImage(imageUrl: String?, v: View): Boolean {
        H5ImageDialog(v.context, imageUrl).show()
        // Returns false, so the long click is reported as not consumed even though the dialog has
        // opened.
        return false
    }
}
