/*
 * Runs a face verification flow in a view model: it fetches verification parameters from the
 * backend, tells the screen to open verification, runs the cloud face SDK with those parameters,
 * and submits a judge result. getFaceVerifyParam stores the fetched FaceVerifyParam in shared
 * state and posts "openFaceVerify". startFaceVerify and receiveJudgeResult then read that state,
 * so they depend on the fetch having succeeded first. A failed fetch closes the activity. SDK
 * outcomes are shown as toasts and passed to a caller-supplied ResultListener.
 */
package com.mirero.module_wicapp.business.faceverify

import api.service.Api
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telvavio.lib_base.base.BaseViewModel
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import api.service.catchError
import api.service.flowRequest
import com.mirero.module_common.api.model.FaceVerifyParam
import api.service.next
import kotlinx.coroutines.launch
import logging.Logger

class FaceVerifyEntryVm : BaseViewModel() {

    /**
     * Set from the argument of getFaceVerifyParam before the request starts.
     */
    var pageSource: String? = null
    /**
     * Stays null until the parameter request returns non-null data; startFaceVerify builds the SDK
     * input from it and receiveJudgeResult takes the order number from it.
     */
    var faceVerifyParam: FaceVerifyParam? = null

    /**
     * Both callbacks have empty default bodies, so a caller overrides only the ones it needs.
     */
    interface ResultListener {
        fun onSuccess(){}
        /**
         * Receives null when the SDK gives no result, or a failed result that carries no error
         * object.
         */
        fun onError(error: WbFaceError?){}
    }

    /**
     * 获取人脸核身信息
     */
    fun getFaceVerifyParam(userId: String?, orderNo: String?, pageSource: String?) {
        this.pageSource = pageSource
        Logger.d("=====FaceVerify==getFaceVerifyParam==userId==$userId==orderNo==$orderNo")
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            flowRequest {
                Api.getFaceVerifyParam(userId, orderNo)
            }.catchError {
                // Any request error closes the page, as does a response with null data below.
                finishActivity()
            }.next {
                if (it.data != null) {
                    faceVerifyParam = it.data
                    Logger.d("=====FaceVerify==faceVerifyParam==${Gson().toJson(it.data)}")
                    // The observing screen reacts to this token; it is posted only after
                    // faceVerifyParam is assigned.
                    startActivity.postValue("openFaceVerify")
                } else {
                    finishActivity()
                }
            }
        }
    }

    fun startFaceVerify(
        context: Context,
        faceId: String?,
        resultListener: ResultListener?
    ) {
        val bundle = Bundle()
        // The server's faceId wins; the argument is used only when the parameters or their faceId
        // are null.
        val faceIdParam = faceVerifyParam?.faceId ?: faceId
        val orderNoParam = faceVerifyParam?.orderNo
        val nonceParam = faceVerifyParam?.nonce
        val userIdParam = faceVerifyParam?.userId
        val signParam = faceVerifyParam?.sign
        val faceVerifyMode = FaceVerifyStatus.Mode.GRADE
        val agreementNo = "YOUR_KEY_LICENCE"
        val appId = "YOUR_APP_ID"
        val webankAppId = "1.0.0"
        // Arguments are positional, so their order must match the InputData constructor.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceIdParam,
            orderNoParam,
            appId,
            webankAppId,
            nonceParam,
            userIdParam,
            signParam,
            faceVerifyMode,
            agreementNo
        )
        bundle.putSerializable("inputData", inputData)
        //如果您的活体检测得分需要将活体视频传给您后台，请传入true , 否则传入false
        bundle.putBoolean("videoUpload", true)
        //活动中间提示音
        bundle.putBoolean("playVoice", true)
        //活体检测
        bundle.putBoolean("videoCheck", false)
        //边框颜色模式
        bundle.putString("colorMode", "white")
        //人证对比
        bundle.putString("compareType", "idCard")

        val wbCloudFaceVerifySdk = WbCloudFaceVerifySdk.getInstance()
        // Login is asynchronous; verification starts only from onLoginSuccess, and every outcome
        // reaches the listener through these callbacks.
        wbCloudFaceVerifySdk.initSdk(context, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context) { wbFaceVerifyResult ->
                    if (wbFaceVerifyResult != null) {
                        if (wbFaceVerifyResult.isSuccess) {
                            Toast.makeText(context, "刷脸成功", Toast.LENGTH_SHORT).show()
                            resultListener?.onSuccess()
                        } else {
                            // 获取失败原因：
                            val error = wbFaceVerifyResult.error
                            if (error != null) {
                                Toast.makeText(
                                    context,
                                    "刷脸失败!" + error.desc,
                                    Toast.LENGTH_LONG
                                ).show()
                                resultListener?.onError(error)
                            } else {
                                resultListener?.onError(null)
                            }
                            Logger.d("=====FaceVerify==onError==${Gson().toJson(wbFaceVerifyResult)}")
                        }
                    } else {
                        resultListener?.onError(null)
                    }
                    // The SDK is released after every verification result, whether success,
                    // failure or null.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                // The domain check only picks the toast text; the listener gets the same error
                // either way.
                if (error.domain == "WBFaceErrorDomainParams") {
                    //请求参数错误
                    Toast.makeText(context, "传入参数有误！" + error.desc, Toast.LENGTH_SHORT).show()
                } else {
                    //登录接口失败
                    Toast.makeText(context, "登录刷脸sdk失败！" + error.desc, Toast.LENGTH_SHORT).show()
                }
                resultListener?.onError(error)
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })

    }

    /**
     * 判读结果提交
     * @param result 判读结果
     */
    fun receiveJudgeResult(result: Int) {
        val orderNo = faceVerifyParam?.orderNo
        // Without an order number, nothing is submitted and no callback or error follows.
        if (TextUtils.isEmpty(orderNo)){
            return
        }
        viewModelScope.launch {
            flowRequest {
                // For example, result 1 with order number A1 sends judgeResult=1 and orderNo=A1.
                Api.receiveJudgeResult(HashMap<String, Any>().apply {
                    put("judgeResult", result)
                    put("orderNo", faceVerifyParam?.orderNo!!)
                })
            }.catchError {
            }.next {
            }
        }
    }
}
