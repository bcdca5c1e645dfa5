/*
 * Sets up and launches the OCR capture screen for ID cards. startIdCardScan first asks for camera
 * permission, and only after every requested permission is granted does it call scanIdCard.
 * scanIdCard rebuilds and applies the SDK configuration on each call, then opens capture for the
 * front or back side. Its IdCardResultListener forwards the parsed result and the saved image path
 * to onResult.
 */
package app.files

import android.app.Activity
import android.content.Context
import com.tencent.ocr.sdk.common.CustomConfigUi
import com.tencent.ocr.sdk.common.OcrModeType
import com.tencent.ocr.sdk.common.OcrSDKConfig
import com.tencent.ocr.sdk.common.OcrSDKKit
import com.tencent.ocr.sdk.common.OcrType
import com.tencent.ocr.sdk.entity.IdCardOcrResult

/**
 * 初始化OCR SDK
 */
fun Context.initOcrSdk() {
    val modeType = OcrModeType.OCR_DETECT_AUTO_MANUAL
    val ocrType = OcrType.BankCardOCR
    val ocrSDKConfig = OcrSDKConfig.newBuilder(
        "YOUR_SECRET_ID", "YOUR_SECRET_KEY",
        null
    ) //传入ocrType参数
        .ocrType(ocrType) //自动+手动拍摄
        .setModeType(modeType) //开启反光提醒
        .setReflectWarn(true) //配置时间自动拍摄回调
        .setAutoTimeout(20000) //开启正反面识别不一致回调
        .setReshootWarn(true) //开启屏幕翻拍／复印件提醒
        .setCopyWarn(true) //开启身份证边框检查强提醒
        .setBorderCheckWarn(true) //切割原图
        .setCropIdCard(true) //开启照片质量检查
        .setQuality(true)
        .build()
    // Passes the application context rather than the calling Activity into the SDK singleton.
    OcrSDKKit.getInstance().initWithConfig(applicationContext, ocrSDKConfig)
}

/**
 * 开始解析身份证
 */
fun Activity.startIdCardScan(
    front: Boolean = true,
    onResult: ((IdCardOcrResult, String) -> Unit),
) {
    // A partial grant shows only a toast inside requestCameraPermission, and a denial goes to
    // notifyPermissionDenied; neither path starts the scan.
    requestCameraPermission(context = this, onGranted = {
        //跳转到解析界面
        scanIdCard(front, onResult)
    })
}

/**
 * 开始解析身份证
 */
fun Activity.scanIdCard(
    front: Boolean,
    onResult: ((IdCardOcrResult, String) -> Unit),
) {
    //配置不同功能的各种配置项；
    initOcrSdk()
    //开启OCR SDK
    OcrSDKKit.getInstance().startProcessOcrResultEntity(
        this,
        if (front) OcrType.IDCardOCR_FRONT else OcrType.IDCardOCR_BACK,
        CustomConfigUi().apply {
            setLandscape(true); //可设置手机横竖屏拍摄
        },
        IdCardOcrResult::class.java,
        IdCardResultListener(onResult)
    )
}
