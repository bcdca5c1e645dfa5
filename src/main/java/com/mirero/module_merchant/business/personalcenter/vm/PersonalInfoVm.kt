/*
 * Backs a merchant's personal info screen. It loads the current user from the server into userInfo
 * and the user cache, uploads a chosen avatar path, and fills merchantUser with the store's
 * merchant users. Screen changes are requested by setting route strings on startActivity. onCreate
 * fills store from the shop cache, and onResume reads that store's id, so onCreate must run first.
 */
package com.mirero.module_merchant.business.personalcenter.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.service.next
import api.service.flowRequest
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.files.AppUtils
import logging.Logger
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ChangeUserInfoParam
import com.mirero.module_common.api.model.MerchantUserModel
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.util.wechat.sendAuthRequest
import kotlinx.coroutines.launch
import merchant.ui.TeamMemberAdapter

class PersonalInfoVm : BaseViewModel() {
    /**
     * updateAvatar does nothing while this is empty, and resets it to empty after a successful
     * upload so the same path is not sent again.
     */
    var avatarPath = ""
    val merchantUser = ObservableArrayList<MerchantUserModel>()

    val teamMemberAdapter = TeamMemberAdapter()

    val userInfo = ObservableField<UserInfoModel>()

    fun loadUserInfo() {
        Logger.logger("=load==loadUserInfo===>")
        viewModelScope.launch {

            val userId = UserCacheHolder.instance.getUserId()
            flowRequest {
                Api.getMerchantUser(userId)
            }.next {
                it.data?.let { data ->
                    UserCacheHolder.instance.saveUser(data)
                    userInfo.set(data)
                }
            }
        }
    }

    fun navigateTo(routerPath: String) {
        startActivity.value = routerPath
    }

    //头像选择
    fun toUpdateAvatar() {
        startActivity.value = "toUpdateAvatar"
    }


    fun updateAvatar() {

        if (avatarPath.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            val userId = UserCacheHolder.instance.getUserId()
            showLoading()
            flowRequest {
                Api.updateMerchantUser(userId, ChangeUserInfoParam().apply {
                    photo = avatarPath
                })
            }.next {
                avatarPath = ""
                Logger.logger("==updateUserInfo===========>success")
                AppUtils.showToast("修改头像成功")
                // Reloading refreshes both userInfo and the cached user, so the new photo shows
                // without leaving the screen.
                loadUserInfo()
            }
        }
    }
    /**
     * 访问绑定微信接口
     */
    fun bindWeChat(){
        val value = userInfo.get()
        // The auth request goes out only when isBindWx returns true; a null userInfo, before
        // loading finishes, sends nothing.
        if(value?.isBindWx()==true){
            sendAuthRequest("1")
        }
    }

    val store = ObservableField<StoreModel>()
    fun openStaffManager(){
        // Without verified identity this returns silently, and even then only a store leader gets
        // the navigation request.
        if(!AppUtils.isIdentityVerified()) return
        val value = store.get()
        if(value?.isStoreLeader()==true){
            startActivity.value = "toStaffManager"
        }

    }

    override fun onCreate() {
        super.onCreate()
        val value = ShopCacheHolder.instance.store
        store.set(value)
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
        val storeId = store.get()?.storeId
        // With no store id only the user info refreshes, and merchantUser keeps its previous
        // contents.
        if(storeId.isNullOrEmpty()){
            return
        }
        //获取店员信息
        viewModelScope.launch {
            flowRequest {
                Api.getMerchantUsersByStore(store.get()?.storeId, null, 2, 1)
            }.next {
                //用户信息赋值
                it.data?.let { data ->
                    merchantUser.clear()
                    merchantUser.addAll(data)
                }
            }
        }

    }
}
