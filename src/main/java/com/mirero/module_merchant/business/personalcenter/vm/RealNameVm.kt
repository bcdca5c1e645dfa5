/*
 * Collects real-name certification data and submits it. The name and phone are prefilled from the
 * cached user, and ID photos are uploaded through the inherited uploadImage. The screen first
 * calls checkInput, which fires submitEvent only when the input passes. toSubmitCertifyInfo is a
 * separate call that sends the request and sets startActivity to "submit" on success. The useOcr
 * flag chooses between the two scanned ID sides and the certifyFiles list, both when validating
 * and when building the request.
 */
package com.mirero.module_merchant.business.personalcenter.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.UserCacheHolder
import app.files.AppUtils
import com.tencent.ocr.sdk.entity.IdCardOcrResult
import com.mirero.module_common.api.model.CertifyFileBean
import com.mirero.module_common.api.model.CertifyParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RealNameVm : UploadImgVm() {

    var idCardFront: IdCardOcrResult? = null
    var idCardBack: IdCardOcrResult? = null

    val userName = ObservableField<String>()
    val userPhone = ObservableField<String>()

    /**
     * Becomes false once fillNameFromOcr fills the name from a scan; nothing in this class sets it
     * back to true.
     */
    var nameEditable = ObservableField(true)

    //用于 不使用身份ocr，展示并存数据用 , 其他照片
    var certifyFiles: ArrayList<CertifyFileBean> = arrayListOf()

    //人像面
    val portraitLocalPath = ObservableField<String>()
    var portraitUrl = ""


    //国徽面
    val emblemLocalPath = ObservableField<String>()
    var emblemUrl = ""

    //是否使用了 身份证OCR扫描
    var useOcr = true


    val submitEvent = MutableLiveData<String>()

    fun fillNameFromOcr(ocrResult: IdCardOcrResult?) {
        idCardFront = ocrResult
        userName.set(ocrResult?.name)
        nameEditable.set(false)
    }


    override fun onCreate() {
        super.onCreate()
        userName.set(UserCacheHolder.getInstance().user?.name)
        userPhone.set(UserCacheHolder.getInstance().user?.mobile)
    }

    fun checkInput() {
        // Checks run in order and stop at the first failure, so only one toast shows. For example,
        // if both ID URLs are empty, only the combined message appears, not the portrait one.
        if (userName.get().orEmpty().isEmpty()) {
            AppUtils.showToast("请填写姓名")
            return
        }
        if (!useOcr) {
            //不使用OCR
            if (certifyFiles.none { it.fileType == 9 }) {
                AppUtils.showToast("请上传其他照片")
                return
            }
        } else {
            //使用OCR
            if (portraitUrl.isEmpty() && emblemUrl.isEmpty()) {
                AppUtils.showToast("请上传身份证")
                return
            }
            if (portraitUrl.isEmpty()) {
                AppUtils.showToast("请上传人像面")
                return
            }
            if (emblemUrl.isEmpty()) {
                AppUtils.showToast("请上传国徽面")
                return
            }
        }


        // Setting a value is the only success signal here; the empty string carries no data.
        submitEvent.value = ""
    }

    //上传身份认证信息
    fun toSubmitCertifyInfo() {
        val portraitFile = CertifyFileBean().apply {
            filePath = portraitUrl
            fileType = 1
            positiveFlag = 1
            sceneId = 1
        }

        val emblemFile = CertifyFileBean().apply {
            filePath = emblemUrl
            fileType = 1
            positiveFlag = 2
            sceneId = 1
        }

        val idPhoto = arrayListOf<CertifyFileBean>(portraitFile, emblemFile)

        // When useOcr is false, the ID side URLs are ignored. When it is true, the portrait side
        // is sent with positiveFlag 1 and the emblem side with positiveFlag 2.
        val commitFiles = if (!useOcr) certifyFiles else idPhoto

        viewModelScope.launch {
            showLoading()
            flow {
                // A null response becomes an exception, so catch handles it like any request
                // failure. closeLoading runs in both onEach and catch, so loading closes on either
                // path.
                emit(Api.certify(CertifyParam().apply {
                    // Falls back to empty strings when no OCR result is stored; idCardBack is
                    // never assigned in this class.
                    idNo = idCardFront?.idNum.orEmpty()
                    termOfValidity = idCardBack?.validDate.orEmpty()
                    fileList = commitFiles
                    name = userName.get().orEmpty()
                }) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }
                .catch {
                    closeLoading()
                    throw catchException(this@RealNameVm, it, true, false)
                }.next {
                //通知页面提交成功
                startActivity.value = "submit"
                AppUtils.showToast("提交成功")
            }
        }
    }

    fun uploadEmblem(localFilePath: String) {
        uploadImage(localFilePath) {
            // Only the first upload result is read, so the callback relies on the list having at
            // least one element.
            it[0].run {
                emblemLocalPath.set(localUrl)
                emblemUrl = url
            }
        }
    }

    fun uploadPortrait(localFilePath: String) {
        uploadImage(localFilePath) {
            it[0].run {
                portraitLocalPath.set(localUrl)
                portraitUrl = url
            }
        }
    }
}
