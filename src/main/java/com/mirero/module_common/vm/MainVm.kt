package com.mirero.module_common.vm

import androidx.lifecycle.viewModelScope
import api.service.ApiClients
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.AppConfigBean
import com.mirero.module_common.api.model.IMInfoBean
import com.mirero.module_common.api.model.MiniUserInfoBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.api.model.request.newRequestBody
import com.mirero.module_common.base.MerchantApplication
import app.files.ChatNotificationHelper
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.im.IMManager
import k4.Logger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Startup flow for the main screen: merchant user, then bound stores and IM login.
 */
class MainVm : BaseVm() {

    val mLoadingLiveData = MutableLiveData<Boolean>()
    val mStoreLiveData = MutableLiveData<StoreModel?>()
    val mUserInfoLiveData = MutableLiveData<UserInfoModel>()
    val mUpgradeUrlLiveData = MutableLiveData<String>()

    /**
     * 1 获取商家信息
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            val userId = UserCache.userId
            flow {
                val result = ApiClients.api.getMerchantUser(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.catchError {
                // Any failure, including a null response, still sets the loading flag to true, the
                // same value posted at the end of store loading.
                mLoadingLiveData.l(true)
            }.collectLatest { result: BaseResponse<UserInfoModel> ->
                val d = result.data
                if (d != null) {
                    mUserInfoLiveData.l(d)
                    val userInfoModel = d
                    // Store loading and IM login start only after a non-null user record is
                    // cached, so null data stops the whole chain.
                    UserCacheHolder.getInstance().saveUserInfo(userInfoModel)
                    loadStoreInfo()  //获取店铺列表

                    //2.1 登录IM
                    toLoginIM()
                }
            }
        }
    }

    /**
     * 2 获取店铺列表
     */
    private fun loadStoreInfo() {
        viewModelScope.launch {
            val userId = UserCache.userId
            flow {
                val result = ApiClients.api.getUserBindStores(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.collectLatest { result: BaseResponse<List<StoreModel>> ->
                val dataList: List<StoreModel>? = result.data
                // The list may be null and the chosen store may be null. A null store is still
                // posted, bound, cached and used for notices.
                val currentStore = pickCurrentStore(dataList)
                Logger.log("==home===init--storeInfo====" + currentStore)
                mStoreLiveData.l(currentStore)
                bindStore(currentStore)
                loadNoticeList(currentStore?.storeId)
                mLoadingLiveData.l(true)

                //缓存店铺信息
                ShopCacheHolder.getInstance().saveStoreInfo(currentStore)
            }
        }
    }

    /**
     * 获取隐私协议文案
     */
    fun showAgreement() {
        viewModelScope.launch {
            flow {
                val result = ApiClients.api.queryMerchantUserVersion()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.collectLatest { result: BaseResponse<AppConfigBean> ->
                val appConfigBean = result.data
                // A value is posted only when data exists and isShowAgreement is true. Otherwise
                // observers receive nothing.
                if (appConfigBean != null) {
                    if (appConfigBean.isShowAgreement) {
                        mUpgradeUrlLiveData.l("")
                    }
                }
            }
        }
    }

    /**
     * 3 连接并登录IM
     */
    private fun toLoginIM() {
        viewModelScope.launch {
            flow {
                val result = ApiClients.api.queryImInfo()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.collectLatest { result: BaseResponse<IMInfoBean> ->
                val data = result.data
                if (data != null) {
                    // For example, 42 unread is shown as 42, while 100 or 250 is shown as 100.
                    IMManager.login(data.userId, data.userSig, { progress ->
                        // the unread count is capped at 100
                        if (progress > 99) {
                            setUnReadImCount(100)
                        } else {
                            setUnReadImCount(progress.toInt())
                        }
                    }, { message ->
                        if (message != null && !message.isSelf) {
                            val nickName = message?.nickName
                            val isInBackground = IMManager.isInBackground(message)
                            Logger.log("onRecvNewMessage===" + message?.textElem?.text + "==>")
                            // Messages sent by this user are skipped, so only incoming messages
                            // raise a notification. The background state is passed as a string.
                            ChatNotificationHelper.showChatNotification(
                                message.sender,
                                message.timestamp,
                                MerchantApplication.getAppContext(),
                                isInBackground.toString()
                            )
                        }
                    }) {
                        // Push registration is requested only from this last callback of the login
                        // call, so it never runs when the IM info data is null.
                        registerPush()
                    }
                }
            }
        }
    }

    fun queryUserInfo() {
        viewModelScope.launch {
            flow {
                val body = newRequestBody()
                val result = ApiClients.api.queryMiniUser(body)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.collectLatest { result: BaseResponse<MiniUserInfoBean> ->
            }
        }
    }
}
