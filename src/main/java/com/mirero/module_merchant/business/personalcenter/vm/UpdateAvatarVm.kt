/*
 * Lets the user replace their avatar in two steps. uploadAvatar passes a picked file to the
 * inherited uploadImage, keeps the returned remote url in avatarUrl and shows the local copy
 * through avatar. updateAvatar then sends avatarUrl to Api.updateMerchantUser on the IO
 * dispatcher, so uploadAvatar must succeed first. On success the url is cleared and the activity
 * finishes.
 */
package com.mirero.module_merchant.business.personalcenter.vm

import api.service.Api
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchException
import api.service.next
import app.cache.UserCacheHolder
import app.files.AppUtils
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.ChangeUserInfoParam
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpdateAvatarVm : UploadImgVm() {
    val avatar = ObservableField<String?>()
    /**
     * Remote url from the last upload; empty means nothing is ready to submit, and it is reset to
     * empty after a successful update.
     */
    var avatarUrl = ""
    val updateSignal = MutableLiveData<String>()

    override fun onCreate() {
        super.onCreate()
        avatar.set(UserCacheHolder.getInstance().user?.photo)
    }

    fun uploadAvatar(filePath:String){
        uploadImage(filePath,){
            // An empty result list leaves both the url and the preview unchanged; only the first
            // entry is used.
            if (it.isNotEmpty()){
                avatarUrl = it[0].url
                avatar.set(it[0].localUrl)
                updateSignal.postValue("")
            }
        }
    }

    fun updateAvatar(){
        if(avatarUrl.isEmpty()){
            AppUtils.showToast("请重新更换图片")
            return
        }
        viewModelScope.launch {
            showLoading()
            // Loading is closed when the response arrives or when the request fails.
            val request = flow<BaseResponse<Any>> {
                val userId = UserCacheHolder.getInstance().getUserId()
                val changeUserInfoParam = ChangeUserInfoParam()
                changeUserInfoParam.photo = avatarUrl
                val response = Api.updateMerchantUser(
                    userId,changeUserInfoParam
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach {
                closeLoading()
            }.catch {ex ->
                closeLoading()
                // Rethrowing lets the failure propagate out of the flow instead of emitting a
                // value.
                throw catchException(this@UpdateAvatarVm,ex,true,false)
            }
            request.next {
                avatarUrl = ""
                Logger.info("==updateUserInfo===========>success")
                AppUtils.showToast("修改头像成功")
                finishActivity()
            }
        }
    }

    fun chooseImage(){
        startActivity.postValue("")
    }
}
