/*
 * Collects and submits a user's real-name certification, either an ID card (portrait and emblem
 * sides) or other documents held in certifyFiles. Name and mobile are prefilled from the logged-in
 * user in onCreate, and OCR of the front side can replace the name. Image uploads store remote
 * URLs in portraitImageUrl and emblemImageUrl, which validateSubmit checks before firing
 * submitResult. submitCertifyInfo then builds the file list and sends it on the IO dispatcher,
 * with failures routed to FlowRequestHandler.
 */
package com.mirero.merchantplatform.business.personalcenter.vm

import c.k.l_2
import c.r.a0
import c.r.r
import com.tencent.ocr.sdk.entity.IdCardOcrResult
import com.mirero.merchantplatform.business.personalcenter.entity.CertifyFileBean
import com.mirero.merchantplatform.business.personalcenter.entity.CertifyParam
import d.t.a.b.ApiClient
import d.t.a.b.FlowRequestHandler
import d.t.a.b.collectResponse
import d.t.a.e.c.Logger
import d.t.a.e.c.ToastUtils
import d.t.a.e.c.b0.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class RealNameVm : UploadImgVm() {

    /**
     * OCR results; idNo is read from idCardFront and termOfValidity from idCardBack, and each
     * falls back to an empty string when null.
     */
    var idCardFront: IdCardOcrResult? = null
    var idCardBack: IdCardOcrResult? = null

    //认证人姓名
    val userName = l_2<String>()

    //    手机号
    val userMobile = l_2<String>()

    //    提交按钮是否可以使用
    var submitEnabled = l_2(true)

    //提交其他非身份证照片实体集合
    var certifyFiles = arrayListOf<CertifyFileBean>()

    //人像面图片本地路径
    val portraitImageLive = l_2<String>()
    /**
     * Remote URL of the uploaded portrait side; it stays empty until uploadPortrait succeeds, and
     * validateSubmit uses emptiness to mean not uploaded.
     */
    var portraitImageUrl = ""
    //国徽面图片本地路径
    val emblemImageLive = l_2<String>()
    var emblemImageUrl = ""

    //证件类型，true 为身份证，false为其他证件
    var idCardMode = true

    //校验通过后通知界面提交
    val submitResult = r<String>()

    override fun onCreate() {
        super.onCreate()
        // With no logged-in user the safe call yields null for both fields.
        userName.k(LoginManager.getInstance().getLoginUser()?.name)
        userMobile.k(LoginManager.getInstance().getLoginUser()?.mobile)
    }

    fun applyIdCardFront(idCardFront: IdCardOcrResult?) {
        this.idCardFront = idCardFront
        userName.k(idCardFront?.name)
        // Any new front-side OCR result passes false to submitEnabled.
        submitEnabled.k(false)
    }

    fun validateSubmit() {
        val nameLen = (userName.j() ?: "").length
        if (nameLen == 0) {
//            姓名长度为零
            ToastUtils.showToast("请填写姓名")
            return
        }
        if (!idCardMode) {
            // In other-document mode at least one entry with fileType 9 must exist; other entries
            // do not satisfy the check.
            val file = certifyFiles.firstOrNull { it.fileType == 9 }
            if (file == null) {
//                未上传照片文件
                ToastUtils.showToast("请上传其他照片")
                return
            }
        } else {
            // Both sides are required: with only the portrait URL set, the user is told to upload
            // the emblem side, and with neither set, to upload the ID card.
            if (portraitImageUrl.isNotEmpty() || emblemImageUrl.isNotEmpty()) {
                if (portraitImageUrl.isEmpty()) {
                    ToastUtils.showToast("请上传人像面")
                    return
                }
                if (emblemImageUrl.isEmpty()) {
                    ToastUtils.showToast("请上传国徽面")
                    return
                }
            } else {
                ToastUtils.showToast("请上传身份证")
                return
            }
        }
        // Reached only when every check passes; submitCertifyInfo does not repeat these checks.
        submitResult.l("")
    }

    //提交用户实名信息
    fun submitCertifyInfo() {
        // Both ID-card beans are always built with fileType 1, sceneId 1 and positiveFlag 1 or 2
        // for the two sides, but they are sent only in ID-card mode; otherwise certifyFiles is
        // sent as is.
        val fileList = kotlin.run {
            val mutableListOf = arrayListOf<CertifyFileBean>()
            val bean1 = CertifyFileBean().apply {
                filePath = portraitImageUrl
                fileType = 1
                positiveFlag = 1
                sceneId = 1
            }
            mutableListOf.add(bean1)
            val bean2 = CertifyFileBean().apply {
                filePath = emblemImageUrl
                fileType = 1
                positiveFlag = 2
                sceneId = 1
            }
            mutableListOf.add(bean2)

            if (idCardMode)
                mutableListOf
            else
                certifyFiles
        }
        a0.a(this).launch {
            showLoading()
            flow {
                val param = CertifyParam()
                param.idNo = idCardFront?.idNum ?: ""
                param.termOfValidity = idCardBack?.validDate ?: ""
                param.fileList = fileList
                param.name = userName.j() ?: ""
                // A null response is turned into an exception so the catch handler reports it
                // instead of emitting nothing.
                val loadTodoList = ApiClient.getInstance().submitCertifyInfo(param)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.d("loadTodoList=====>response")
                loadTodoList.throwAPIException()
                emit(loadTodoList)
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler(this@RealNameVm, this@RealNameVm, true, null))
                .collectResponse {
                    // Runs only after throwAPIException has let the response through.
                    startActivity.l("submit")
                    ToastUtils.showToast("提交成功")
                }
        }
    }

    fun uploadEmblem(localFilePath: String) {
        uploadImage(localFilePath) {
            // Reads only the first upload result; the local path goes to the preview and the
            // remote URL to the field used for validation and submission.
            emblemImageLive.k(it[0].localUrl)
            emblemImageUrl = it[0].url
        }
    }

    fun uploadPortrait(localFilePath: String) {
        uploadImage(localFilePath) {
            portraitImageLive.k(it[0].localUrl)
            portraitImageUrl = it[0].url
        }
    }
}
