/*
 * Dialog that encodes content as a QR code with the HMS Scan Kit ScanUtil.buildBitmap call and
 * shows the resulting bitmap in qrImage.
 */
package com.mirero.module_common.dialog

import android.content.Context
import app.ui.QRCodeDialogBinding
import com.telvavio.lib_base.dialog.BaseDialog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.mirero.module_common.R
import extensions.dp

class QRCodeDialog(var c: Context?, var content: String) : BaseDialog<QRCodeDialogBinding>(c) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_qr_code_layout
    }

    override fun initData() {
        val options = HmsBuildBitmapOption.Creator().create()
        // The same 250.dp value is passed as both width and height, so the generated bitmap is
        // square.
        val bitmap = ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, 250.dp, 250.dp, options)
        vdb.qrImage.setImageBitmap(bitmap)
    }
}
