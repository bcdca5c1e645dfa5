/*
 * Shows a bottom sheet for one image. initData starts loading the bitmap from imageUrl through
 * BitmapUtils, and its callback reveals the save entry (and the view entry when showLook is set),
 * stores the bitmap and tries to decode a QR code from it. The scan and save clicks read these
 * stored fields, so save does nothing until the callback has set bitmap. View and scan both
 * dismiss the sheet after acting.
 */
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
    val hostContext: Context,
    private val imageUrl: String?,
    private val showLook: Boolean = false
) : BaseBottomDialog<ProgressDialogBinding>(hostContext) {

    var bitmap: Bitmap? = null
    /**
     * Empty means no code was found; the value sets the scan entry's visibility and is the route
     * opened on scan.
     */
    var qrCode = ""

    override fun getLayoutId(): Int = R.layout.dialog_h5_image_layout

    override fun initData() {
        vdb.progressBar.visibility = View.VISIBLE
        BitmapUtils.loadBitmap(imageUrl, hostContext) {
            vdb.saveImageText.visibility = View.VISIBLE
            if (showLook) {
                vdb.viewImageText.visibility = View.VISIBLE
            } else {
                vdb.viewImageText.visibility = View.GONE
            }
            vdb.progressBar.visibility = View.GONE
            bitmap = it
            // The QR entry is only offered when the image holds a readable code
            qrCode = decodeQrCode(it, hostContext)
            if (qrCode.isEmpty()) {
                vdb.scanQrText.visibility = View.GONE
            } else {
                vdb.scanQrText.visibility = View.VISIBLE
            }
        }
        vdb.scanQrText.setOnClickListener {
            RouteHelper.openPage(hostContext, qrCode)
            dismiss()
        }
        vdb.cancelText.setOnClickListener {
            dismiss()
        }
        vdb.saveImageText.setOnClickListener {
            bitmap?.let { bitmap -> BitmapUtils.saveBitmapWithPermission(hostContext, bitmap) }
        }
        vdb.viewImageText.setOnClickListener {
            // The viewer is given the url, not the decoded bitmap.
            ImageViewer.show(context, imageUrl, true)
            dismiss()
        }
    }
}
