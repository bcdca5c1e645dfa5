/*
 * Handles the OCR SDK's ID-card result. On success, the cropped image arrives as base64 and is
 * passed to writeBase64ToFile with a timestamped path in the app's external cache, then that path
 * goes with the result to onResult.
 */
package app.files

import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener
import com.tencent.ocr.sdk.entity.IdCardOcrResult
import com.mirero.module_common.base.MerchantApplication
import logging.Logger
import java.io.File
import app.files.AppUtils.showToast

/**
 * 身份证解析结果监听器
 */
class IdCardResultListener(
    private val onResult: ((IdCardOcrResult, String) -> Unit),
) : ISdkOcrEntityResultListener<IdCardOcrResult> {
    override fun onProcessSucceed(idCardOcrResult: IdCardOcrResult, base64Str: String) {
        //保存裁剪的图片到本地后返回路径
        val filename = "ID_CARD_${System.currentTimeMillis()}.jpg"
        // The millisecond timestamp keeps names apart for scans made at different times.
        val filePath = File(MerchantApplication.appContext.externalCacheDir, filename).absolutePath
        writeBase64ToFile(base64Str, filePath)
        onResult(idCardOcrResult, filePath)
    }

    /**
     * A failure only shows the SDK message and logs it, and onResult is not called, so the caller
     * gets no signal.
     */
    override fun onProcessFailed(errorCode: String, message: String, requestId: String) {
        showToast(message)
        Logger.log("==onProcessFailed==" + errorCode + "===" + message + ">")
    }
}
