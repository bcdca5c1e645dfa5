/*
 * Runs the scan kit's photo-mode decoder over a bitmap and returns the raw text of the first
 * detected code.
 */
package app.files

import android.content.Context
import android.graphics.Bitmap
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

/**
 *位图二维码识别
 */
fun decodeQrCode(bitmap: Bitmap, context: Context): String {
    val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191)
        .setPhotoMode(true).create()
    val hmsScans: Array<HmsScan>? = ScanUtil.decodeWithBitmap(context, bitmap, options)
    // A null array, no results and a blank first value all return the same empty string.
    if (hmsScans == null) return ""
    if (hmsScans.isEmpty()) return ""
    if (hmsScans[0] == null) return ""
    if (hmsScans[0]?.originalValue.isNullOrEmpty()) return ""
    return hmsScans[0].originalValue
}
