package com.mirero.module_common.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import badge.BadgeHelper
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.mirero.module_common.api.ApiService
import com.mirero.module_common.api.model.AppConfigBean
import com.mirero.module_common.api.model.AppUpgradeBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.base.MerchantApplication
import com.mirero.module_common.base.OnLoginSuccessListener
import im.ImPushHelper
import log.Logger
import api.service.FlowRequestCoroutine
import api.service.FlowRequestErrorCoroutine
import api.service.RequestExt
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MainVm : BaseViewModel(), OnLoginSuccessListener {

    var userInfoLiveData = MutableLiveData<UserInfoModel>()
    val storeLiveData = MutableLiveData<StoreModel>()
    val homeBadgeLiveData = MutableLiveData<Int>()

    val serviceToolsMapLiveData = MutableLiveData<Map<String, List<ServiceToolBean>>>()

    val serviceToolsGroupLiveData = MutableLiveData<Map<String, List<ServiceToolBean>>>()

    val serviceToolsLiveData = MutableLiveData<List<ServiceToolBean>>()

    val serviceToolsListLiveData = MutableLiveData<List<ServiceToolBean>>()
    val homeServiceToolsLiveData = MutableLiveData<List<ServiceToolBean>>()
    val noticeListLiveData = MutableLiveData<List<NoticeItemBean>>()

    val noticeItemLiveData = MutableLiveData<NoticeItemBean>()

    val imCountLiveData = MutableLiveData(0)

    val badgeVisibility = ObservableInt(View.GONE)
    val appUpgradeLiveData = MutableLiveData<AppUpgradeBean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val upgradeUrlLiveData = MutableLiveData<String>()
    val appConfigLiveData = MutableLiveData<AppConfigBean>()

    val titleLiveData = MutableLiveData<String>()

    var userInfoLatch = CountDownLatch(1)

    var toastLiveData = MutableLiveData<Int>()
    val messageCountLiveData = MutableLiveData<Int>()
    val agreementLiveData = MutableLiveData<Boolean>()

    val businessNoticeLiveData = MutableLiveData<Boolean>()
    val storeNameLiveData = MutableLiveData<String>()

    private var unReadNoticeCount = 0

    private var unreadImCount = 0

    /**
     * 刷新店铺通知数据
     */
    fun refreshStoreNotice() {
        getNoticeList(ShopCacheHolder.getInstance().store?.storeId)
    }

    /**
     * 加载通知列表
     */
    private fun getNoticeList(storeId: String?) {
        if (!UserCacheHolder.getInstance().isLogin) {
            return
        }

        // A null or empty storeId skips the request. This is the case when no store is cached.
        if (storeId == null || storeId.isEmpty()) {
            return
        }

        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.getNoticeList(storeId)) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
            ) {
                noticeListLiveData.value = it
            }
        }
    }

    fun pickCurrentStore(
            storeList: List<StoreModel>?,
    ): StoreModel? {
        // A null or empty list yields null, and the cache is not consulted.
        return if (storeList.isNullOrEmpty()) {
            null
        } else {
            val cacheStore = ShopCacheHolder.getInstance().store
            if (cacheStore != null) {
                // Keeps the cached store if its storeId is still in the list, otherwise falls back
                // to the first entry. Example: cached id "B" with list [A, B] gives B; cached id
                // "C" gives A.
                val findStore = storeList.find { it.storeId == cacheStore.storeId }
                findStore ?: storeList[0]
            } else {
                storeList[0]
            }
        }
    }

    fun loadStoreInfo() {
        val userId = UserCacheHolder.getInstance().userId
        Logger.log("==home==loadStoreInfo=storeInfo===userId=${userId}")
        viewModelScope.launch {
            RequestExt.next(
                    RequestExt.catchError(
                            flow { emit(ApiService.service.getStoreList(userId)) }.flowOn(Dispatchers.IO)
                                    .onStart(FlowRequestCoroutine(this@MainVm))
                                    .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                    ) {
                        // A failed store-list request posts null, so observers see "no store"
                        // rather than the previous value.
                        storeLiveData.value = null
                    }
            ) {
                storeLiveData.value = pickCurrentStore(it)
            }
        }
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // A fresh latch is made on every call, so only waiters that read userInfoLatch after this
        // line are tied to this load. Both the success and failure callbacks count it down, so
        // those waiters are released whichever way the request ends.
        userInfoLatch = CountDownLatch(1)
        Logger.log("=loadHomeData====loadUserInfo")
        // loadingLiveData stays false while the request runs and becomes true in both result
        // callbacks.
        loadingLiveData.value = false

        // When logged out, both the LiveData and the user and shop caches are cleared, so no
        // earlier account's user or store stays visible.
        if (!UserCacheHolder.getInstance().isLogin) {
            userInfoLiveData.value = null
            storeLiveData.value = null
            ShopCacheHolder.getInstance().store = null
            UserCacheHolder.getInstance().userInfo = null
            return
        }

        userInfoLiveData.value = UserCacheHolder.getInstance().userInfo
        viewModelScope.launch {
            val userId = UserCacheHolder.getInstance().userId
            RequestExt.next(
                    RequestExt.catchError(
                            flow { emit(ApiService.service.getUserInfo(userId)) }.flowOn(Dispatchers.IO)
                                    .onStart(FlowRequestCoroutine(this@MainVm))
                                    .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                    ) {
                        // On failure the cached store is cleared together with the user info, so a
                        // store from an earlier session is not reused.
                        userInfoLiveData.value = null
                        loadingLiveData.value = true
                        storeLiveData.value = null
                        ShopCacheHolder.getInstance().store = null
                        userInfoLatch.countDown()
                    }
            ) {
                // The store list is loaded only after user info succeeds. On failure storeLiveData
                // is set to null instead.
                userInfoLiveData.value = it
                loadingLiveData.value = true
                userInfoLatch.countDown()
                loadStoreInfo()
            }
        }
    }

    /**
     * 查询用户信息
     */
    fun queryUserInfo() {
        if (!UserCacheHolder.getInstance().isLogin) {
            return
        }
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.queryUserInfo()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
            ) {
                // This updates only the cache, not userInfoLiveData.
                UserCacheHolder.getInstance().userInfo = it
            }
        }
    }

    fun showAgreement() {
        if (!UserCacheHolder.getInstance().isLogin) {
            return
        }
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.getAgreement()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
            ) {
                // The agreement is shown unless the server returns exactly 1. A null result counts
                // as 0, so it is shown.
                agreementLiveData.value = (it ?: 0) != 1
            }
        }
    }

    fun toLoginIM() {
        if (!UserCacheHolder.getInstance().isLogin) {
            return
        }
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.loginIm()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, true))
            ) { model ->
                if (model != null) {
                    //刷新消息数量
                    messageCountLiveData.value = model.unReadMsgCount
                }
            }
        }
    }

    /**
     * 注册推送
     */
    fun registerPush() {
        if (!UserCacheHolder.getInstance().isLogin) {
            return
        }

        XGPushManager.registerPush(MerchantApplication.getAppContext(), object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                // The other push token is handed to ImPushHelper before the null check on data, so
                // it is set even when no device token comes back.
                val otherPushToken = XGPushConfig.getOtherPushToken(MerchantApplication.getAppContext())
                ImPushHelper.setPushToken(otherPushToken)

                Logger.log("TPush--注册成功，设备token为：$data")
                // Without a device token there is nothing to upload to the server.
                if (data == null) {
                    return
                }
                viewModelScope.launch {
                    ApiService.service.updatePushToken(data.toString())
                }
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Logger.log(
                    "TPush--注册失败，错误码：" + errCode + ",错误信息：" + msg
                )
            }
        })
    }

    fun refreshBadgeCount() {
        val imCount = imCountLiveData.value ?: 0
        // The badge total sums three separate counts. Example: IM 2, notice 3, other 0 gives 5, so
        // the badge is VISIBLE and the launcher badge shows 5. A total of 0 or less hides it.
        val allUnReadCount = imCount + unReadNoticeCount + unreadImCount
        badgeVisibility.set(if (allUnReadCount > 0) View.VISIBLE else View.GONE)
        BadgeHelper.setBadgeCount(MerchantApplication.getAppContext(), allUnReadCount)
    }

    fun setUnReadNoticeCount(count: Int) {
        Logger.log("==setUnReadNoticeCount==notice==>$count")
        this.unReadNoticeCount = count
        refreshBadgeCount()
    }

    fun setUnReadImCount(count: Int) {
        Logger.log("setUnReadIMCount==IM==>$count")
        imCountLiveData.value = count
        refreshBadgeCount()
    }

    /**
     * This count goes into unreadImCount, which is kept apart from imCountLiveData. Both are added
     * in refreshBadgeCount.
     */
    fun setOtherUnReadCount(count: Int) {
        Logger.log("==setUnReadNoticeCount==notice==>$count")
        this.unreadImCount = count
        refreshBadgeCount()
    }

    override fun onCleared() {
        super.onCleared()
        LoginManager.removeObserver(this)
        Logger.log("onLoginSuccess===targetRouteUrl=main=onCleared")
    }

    override fun onCreate() {
        super.onCreate()
        // Registered here and removed in onCleared, so login callbacks stop once this ViewModel is
        // cleared.
        LoginManager.addObserver(this)
        checkAppUpgrade()
        loadUserInfo() //首次加载数据
        showAgreement()
    }

    /**
     * After a login, user info, store and agreement state are reloaded, matching the first load in
     * onCreate.
     */
    override fun onLoginSuccess(targetRouteUrl: String) {
        Logger.log("onLoginSuccess===targetRouteUrl==main=>$targetRouteUrl")
        loadUserInfo()
        showAgreement()
    }

    /**
     * These run on every resume, so push registration, notices, user info and config are refreshed
     * each time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("==main==storeInfo===onResume")
        getAppConfig()
        registerPush()
        refreshStoreNotice()
        queryUserInfo()
        getBusinessNotice()
    }

    /**
     * 根据页签位置返回对应 Fragment 的 tag
     */
    fun getFragmentTag(position: Int): String? {
        // Positions 0 and 1 have tags. Any other position returns null.
        return when (position) {
            0 -> {
                "MAIN-HomeFragment"
            }
            1 -> {
                "MAIN-ServiceToolFragment"
            }
            else -> {
                null
            }
        }
    }

    fun bindCurrentStore(findStoreModel: StoreModel?) {
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.bindStore(findStoreModel)) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
            ) {
            }
        }
    }

    fun checkAppUpgrade() {
        viewModelScope.launch {
            // Passes Logger.isDebug() in the argument position that the other requests fill with a
            // fixed true or false.
            val showProgress = Logger.isDebug()
            RequestExt.next(
                    flow { emit(ApiService.service.checkUpgrade()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, showProgress, false))
            ) {
                appUpgradeLiveData.value = it
            }
        }
    }

    fun getAppConfig() {
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.getAppConfig()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
            ) {
                appConfigLiveData.value = it
            }
        }
    }

    fun getBusinessNotice() {
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.getBusinessNotice()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
            ) {
                businessNoticeLiveData.value = it
            }
        }
    }

    fun updateAgreement() {
        viewModelScope.launch {
            RequestExt.next(
                    flow { emit(ApiService.service.updateAgreement()) }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
            ) {
            }
        }
    }

    fun setHomeBadgeCount(count: Int) {
        homeBadgeLiveData.value = count
    }
}
