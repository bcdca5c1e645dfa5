package com.mirero.module_common.webview.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.R
import app.files.decodeQrCode
import files.loadBitmap
import files.saveBitmapWithPermission
import preview.showImageViewer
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
        loadBitmap(imageUrl, c) {
            vdb.progressText.visibility = View.VISIBLE
            if (showLook) {
                vdb.messageText.visibility = View.VISIBLE
            } else {
                vdb.messageText.visibility = View.GONE
            }
            vdb.progressBar.visibility = View.GONE
            bitmap = it
            // The QR entry is only offered when the image holds a readable code
            qrCode = decodeQrCode(it, c)
            if (qrCode.isEmpty()) {
                vdb.titleText.visibility = View.GONE
            } else {
                vdb.titleText.visibility = View.VISIBLE
            }
        }
        vdb.titleText.setOnClickListener {
            RouteHelper.openPage(c, qrCode)
            dismiss()
        }
        vdb.statusText.setOnClickListener {
            dismiss()
        }
        vdb.progressText.setOnClickListener {
            bitmap?.let { bitmap -> saveBitmapWithPermission(c, bitmap) }
        }
        vdb.messageText.setOnClickListener {
            showImageViewer(context, imageUrl, true)
            dismiss()
        }
    }
}
