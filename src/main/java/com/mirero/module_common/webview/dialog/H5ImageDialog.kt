package com.mirero.module_common.webview.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.R
import app.files.decodeQrCode
import app.files.BitmapUtils
import app.image.ImageViewer
import app.route.RouteHelper
import app.ui.ProgressDialogBinding

@SuppressLint("CheckResult")
class H5ImageDialog(
    val c: Context,
    private val imageUrl: String?,
    private val showLook: Boolean = false
) : BaseBottomDialog<ProgressDialogBinding>(c) {

    var bitmap: Bitmap? = null
    var qrCode = ""

    override fun getLayoutId(): Int = R.layout.dialog_h5_image_layout

    override fun initData() {
        vdb.progressBar.visibility = View.VISIBLE
        BitmapUtils.loadBitmap(imageUrl, c) {
            vdb.textView2.visibility = View.VISIBLE
            if (showLook) {
                vdb.textView3.visibility = View.VISIBLE
            } else {
                vdb.textView3.visibility = View.GONE
            }
            vdb.progressBar.visibility = View.GONE
            bitmap = it
            // The QR entry is only offered when the image holds a readable code
            qrCode = decodeQrCode(it, c)
            if (qrCode.isEmpty()) {
                vdb.textView1.visibility = View.GONE
            } else {
                vdb.textView1.visibility = View.VISIBLE
            }
        }
        vdb.textView1.setOnClickListener {
            RouteHelper.openPage(c, qrCode)
            dismiss()
        }
        vdb.textView4.setOnClickListener {
            dismiss()
        }
        vdb.textView2.setOnClickListener {
            bitmap?.let { bitmap -> BitmapUtils.saveBitmapWithPermission(c, bitmap) }
        }
        vdb.textView3.setOnClickListener {
            ImageViewer.show(context, imageUrl, true)
            dismiss()
        }
    }
}
