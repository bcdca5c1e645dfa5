/*
 * Backs a transparent screen that runs one-shot requests for quick login, store switching and
 * image upload, then reports back through LiveData or closes itself. Each public method launches
 * in viewModelScope and chains flowRequest with catchError and next, and most failures call
 * finishActivity. A successful login saves the user, then updateAgreement posts "toMain" to
 * startActivity whether that update succeeds or fails. The no-argument uploadImage reads
 * cropImagePath, so that field must be set before it is called.
 */
package com.mirero.module_common.base

import analytics.SensorsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.GetPhoneParam
import com.mirero.module_common.api.model.LoginParam
import com.mirero.module_common.api.model.LoginResponse
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UploadImgItemBean
import com.mirero.module_common.api.model.UploadImgListBean
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import logging.Logger
import api.service.catchError
import api.service.flowRequest
import api.service.next
import api.service.buildImageParts
import app.files.AppUtils
import java.io.File
import java.util.HashMap

class TransparentVm : BaseViewModel() {

    var pageUrl: String = ""

    //切换弹框
    var showSwitchDialog = MutableLiveData<StoreModel>()

    //裁剪返回path
    var cropImagePath: String = ""

    //上传图片成功后返回的图片地址
    var uploadImageSuccess: MutableLiveData<String> = MutableLiveData()

    /**
     * 登录
     */
    fun getPhoneAndLogin(token: String, carrier: String) {
        val getPhoneParam = GetPhoneParam(token, carrier)
        // The URL is kept in a local and the field is blanked along with randomNumber, so
        // getPhoneNumber gets the URL as its own argument and the param object carries both fields
        // empty.
        val url = getPhoneParam.url
        getPhoneParam.url = ""
        getPhoneParam.randomNumber = ""
        viewModelScope.launch {
            // The two requests run in order inside one block, and the login response is the flow's
            // result. If getPhoneNumber returns null, mobile is null and login is still sent.
            flowRequest<LoginResponse> {
                val getPhoneNumber = getPhoneNumber(
                    url, getPhoneParam
                )
                val loginParam = LoginParam()
                loginParam.deviceType = 2
                loginParam.type = 1
                loginParam.mobile = getPhoneNumber?.mobile
                login(loginParam)
            }.catchError {
                // A failure in either request closes the screen.
                finishActivity()
            }.next {
                // The user is saved and the agreement update starts only when data is non-null,
                // but the tracking event below fires either way.
                it.data?.let { bean ->
                    UserCacheHolder.getInstance().saveLogin(bean)
                    updateAgreement()
                }
                SensorsTracker.trackLoginButtonEvent {
                    this.buttonType = "login"
                    this.category = "fastLogin"
                }
            }
        }
    }

    /**
     * 切换
     */
    fun switchStore(targetStoreId: String, targetTenantId: String) {
        viewModelScope.launch {
            flowRequest<StoreModel> {
                val map = HashMap<String, String>()
                map["storeId"] = targetStoreId
                map["tenantId"] = targetTenantId
                switchCrossTenant(map)
            }.catchError {
                finishActivity()
            }.next {
                // Null data counts as a missing store, so the user sees a toast and the screen
                // closes; otherwise the UI gets the store to show the switch dialog.
                if (it.data == null) {
                    AppUtils.showToast("抱歉，该推送的店铺信息不存在")
                    finishActivity()
                } else {
                    showSwitchDialog.postValue(it.data)
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage() {
        // Only the first returned image URL is posted, and an empty list posts nothing.
        uploadImage(cropImagePath, {
            //上传失败
            finishActivity()
        }, {
            if (it.isNotEmpty()) {
                uploadImageSuccess.postValue(it[0].url)
            }
        })
    }

    /**
     * 上传图片
     */
    private fun uploadImage(
        filePath: String,
        failCallBack: (() -> Unit)? = null,
        callBack: ((imgList: ArrayList<UploadImgItemBean>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            val compressFileList = ArrayList<File>()
            flowRequest<UploadImgListBean> {
                val file = File(filePath)
                // The file is compressed before upload, and only the compressed copy goes into the
                // multipart request.
                val compressImage = Compressor.compress(MerchantApplication.appContext, file)
                compressFileList.add(compressImage)
                Logger.log("==uploadImage==压缩成功==${compressImage}==length==${compressImage.length()}}")
                val file1 = buildImageParts(compressFileList)
                uploadImages(file1)
            }.catchError {
                Logger.log("==onApiError===catchError")
                failCallBack?.invoke()
            }.next {
                // A null or empty image list reports failure, and the guard below then skips the
                // success callback.
                if (it.data?.imageVOs.isNullOrEmpty()) failCallBack?.invoke()
                it.data?.imageVOs?.run {
                    if (isNotEmpty()) {
                        //记录每张图片的本地路径
                        val copyList = mapIndexed { _, item ->
                            item.localUrl = filePath
                            item
                        } as ArrayList<UploadImgItemBean>
                        callBack?.invoke(copyList)
                    }
                }
            }
        }
    }

    /**
     * 更新协议版本
     */
    private fun updateAgreement() {
        viewModelScope.launch {
            //不显示loading
            flowRequest<Any>(false) {
                updateMerchantUserVersion()
            }.catchError {
                // Either result navigates to main, so a failed agreement update never blocks entry
                // after login.
                startActivity.postValue("toMain")
            }.next {
                startActivity.postValue("toMain")
            }
        }
    }
}
