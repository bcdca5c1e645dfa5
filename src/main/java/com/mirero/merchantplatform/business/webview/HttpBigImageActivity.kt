/*
 * Shows one image full screen in a zoomable PhotoView, taking its address from the "imageUrl"
 * extra. The title feature is dropped and the fullscreen flag is set before setContentView,
 * because window features must be requested before content is added. The back view closes the
 * activity. A long press opens H5ImageDialog with the same url.
 */
package com.mirero.merchantplatform.business.webview

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.photoview.PhotoView
import com.mirero.merchantplatform.R
import extensions.loadImage
import com.mirero.module_common.webview.dialog.H5ImageDialog

class HttpBigImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除actionBar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //设置全屏

        setContentView(R.layout.activity_photo_view)

        // This is null when the extra is missing, and it is passed on unchanged to the image load
        // and the dialog.
        val url = intent.getStringExtra("imageUrl")

        val photoView = findViewById<PhotoView>(R.id.photo_view).apply {
            loadImage(url)
        }

        findViewById<View>(R.id.photo_view_back).setOnClickListener {
            finish()
        }
        //long click to show the image dialog
        photoView.setOnLongClickListener {
            H5ImageDialog(it.context, url).show()
            // Returning false reports the long click as not consumed.
            false
        }


    }


}
