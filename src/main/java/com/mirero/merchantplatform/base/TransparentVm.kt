/*
 * Backs a screen that runs one background action and reports back: exchanging a carrier token for
 * a phone number and logging in, checking that a target store is in the user's store list, or
 * uploading a cropped image. Each action runs its requests in a viewModelScope coroutine through
 * flowRequest. Results reach the observing screen only through LiveData (startActivity,
 * showSwitchDialog, uploadImageSuccess) or through finishActivity on failure. Set cropImagePath
 * before calling uploadImage.
 */
package com.mirero.merchantplatform.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.merchant.core.common.utils.ToastUtils
import app.merchant.core.common.utils.account.LoginManager
import app.merchant.core.network.catchError
import app.merchant.core.network.flowRequest
import app.merchant.core.network.next
import com.mirero.merchantplatform.business.login.entity.GetPhoneParam
import com.mirero.merchantplatform.business.login.entity.LoginParam
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm
import kotlinx.coroutines.launch

class TransparentVm : UploadImgVm() {
    var pageUrl: String = ""

    //显示选择切换门店的dialog
    var showSwitchDialog = MutableLiveData<StoreInfo>()

    //移动端能够提供的图片路径
    var cropImagePath: String = ""
    //上传成功的url
    var uploadImageSuccess = MutableLiveData<String>()


    /**
     * 获取手机号码并且登录
     */
    fun getPhoneAndLogin(token: String, carrier: String) {
        val data = GetPhoneParam(token, carrier)
        val url = data.url
        // The URL is read first, then blanked along with randomNumber, so the object sent to
        // getPhone carries empty values while the URL itself is passed as a separate argument.
        data.url = ""
        data.randomNumber = ""
        viewModelScope.launch {
            flowRequest { apiService ->
                //请求接口: 通过token换取手机号码
                val response = apiService.getPhone(url, data)

                //用手机好比去登录
                val param = LoginParam()
                param.deviceType = 2
                param.type = 1
                // Login uses the mobile returned by getPhone, so both calls run in one flow and a
                // failure of either reaches catchError.
                param.mobile = response.mobile
                apiService.login(param)
            }.catchError {
                finishActivity()
            }.next {
                val data = it.data
                // A response without data is ignored and the screen stays open.
                if(data!=null){
                    LoginManager.getInstance().saveLoginInfo(data)
                    startActivity.value = data
                }
            }
        }
    }

    /**
     * 切换门店
     */
    fun switchStore(targetStoreId: String){
        viewModelScope.launch {
            val userId = LoginManager.getInstance().userId
            flowRequest { apiService ->
                //请求接口: 获取门店列表
                apiService.getStoreList(userId)
            }.catchError {
                finishActivity()
            }.next {
                //有门店列表
                val list = it.data
                // A null list leads to neither the dialog nor finishing.
                if(list!=null){
                    val value = list.find { list -> list.storeId == targetStoreId }
                    if(value == null){
                        //不存在
                        ToastUtils.show("抱歉，该推送的店铺信息不存在")
                        finishActivity()
                    }else{
                        //显示选择dialog
                        showSwitchDialog.value = value
                    }
                }
            }
        }
    }

    fun uploadImage(){
        //继续上传图片
        uploadImage(this.cropImagePath, {
            // This first callback closes the screen by posting an empty string to finishActivity.
            this.finishActivity.value = ""
        },{
            // Only the first uploaded item's url is posted, and an empty result posts nothing.
            if(it.isNotEmpty()){
                uploadImageSuccess.value = it[0].url
            }
        })
    }

}
