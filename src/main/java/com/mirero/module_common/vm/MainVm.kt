/*
 * Runs the main screen's data chain: it loads the logged-in user, then the bound stores, picks and
 * binds a current store, fetches that store's notices, and logs into IM and the push service.
 * onCreate and onLoginSuccess start the chain through loadUserInfo. onResume refreshes config,
 * push, store notices, the user balance and business notices. Each network call uses the same
 * pipeline: a request run on Dispatchers.IO, a start hook and an error handler bound to this view
 * model, and a result step on viewModelScope. The unread badge is the sum of three counters and is
 * recomputed whenever any of them is set.
 */
package com.mirero.module_common.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import badge.BadgeCounter
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import api.service.Api
import com.mirero.module_common.api.model.AppConfigBean
import com.mirero.module_common.api.model.AppUpgradeBean
import com.mirero.module_common.api.model.IMInfoBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.api.model.request.newRequestBody
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.base.MerchantApplication
import com.mirero.module_common.base.OnLoginSuccessListener
import app.files.ChatNotificationHelper
import app.im.IMManager
import im.ImPushHelper
import logging.Logger
import api.service.FlowRequestCoroutine
import api.service.FlowRequestErrorCoroutine
import api.service.catchError
import api.service.next
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Acts as a login observer between onCreate and onCleared, so a later login reruns the user and
 * agreement loads.
 */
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

    /**
     * Starts at 0 and holds the IM share of the badge. Only setUnReadImCount writes it.
     */
    val imCountLiveData = MutableLiveData(0)

    /**
     * Set by refreshBadgeCount to VISIBLE when the combined unread total is above zero, otherwise
     * to GONE.
     */
    val badgeVisibility = ObservableInt(View.GONE)
    val appUpgradeLiveData = MutableLiveData<AppUpgradeBean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val agreementDialogLiveData = MutableLiveData<String>()
    val appConfigLiveData = MutableLiveData<AppConfigBean>()

    val titleLiveData = MutableLiveData<String>()

    /**
     * This is a var because loadUserInfo replaces it. Anyone holding an older instance keeps
     * waiting on that one.
     */
    var userInfoLatch = CountDownLatch(1)

    var toastLiveData = MutableLiveData<Int>()
    val messageCountLiveData = MutableLiveData<Int>()
    val appBarExpandedLiveData = MutableLiveData<Boolean>()

    val businessNoticeLiveData = MutableLiveData<Boolean>()
    val storeNameLiveData = MutableLiveData<String>()

    /**
     * Notice share of the badge. The setter overwrites it and does not add to it.
     */
    private var unReadNoticeCount = 0

    /**
     * Share of the badge set through setOtherUnReadCount, which overwrites it.
     */
    private var otherUnreadCount = 0

    /**
     * 刷新店铺通知数据
     */
    fun refreshStoreNotice() {
        // Reads the cached store, so nothing is fetched until a store has been cached. With no
        // cache, getNoticeList gets null and returns at once.
        getNoticeList(ShopCacheHolder.instance.getStore()?.storeId)
    }

    /**
     * 加载通知列表
     */
    private fun getNoticeList(storeId: String?) {
        // Both guards return without a request, for example when logged out or before
        // loadStoreInfo has picked a store.
        if (!UserCacheHolder.instance.isLoggedIn()) {
            return
        }

        if (storeId == null || storeId.isEmpty()) {
            return
        }

        viewModelScope.launch {
            // The result handler posts the list and sums the per-type unread counts into the
            // badge (setOtherUnReadCount).
            flow(获取公告列表数据(storeId)).flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
                            .next(获取公告列表结果(this@MainVm))
        }
    }

    /**
     * Prefers the store whose storeId matches the cached one, so the selection survives a reload.
     * Example: with list [A, B], a cached B gives B, a cached C that is no longer bound gives A,
     * and a null or empty list gives null.
     */
    fun pickCurrentStore(
            storeList: List<StoreModel>?,
    ): StoreModel? {
        return if (storeList.isNullOrEmpty()) {
            null
        } else {
            val cacheStore = ShopCacheHolder.instance.getStore()
            if (cacheStore != null) {
                val findStore = storeList.find { it.storeId == cacheStore.storeId }
                findStore ?: storeList[0]
            } else {
                storeList[0]
            }
        }
    }

    /**
     * 2 获取店铺列表
     */
    fun loadStoreInfo() {
        val userId = UserCacheHolder.instance.getUserId()
        Logger.log("==home==loadStoreInfo=storeInfo===userId=${userId}")
        viewModelScope.launch {
            flow {
                // A null response is turned into an exception, so the error handlers run instead
                // of next.
                emit(Api.getUserBindStores(userId) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                                    .onStart(FlowRequestCoroutine(this@MainVm))
                                    .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                    .catchError {
                        // The store is cleared before the failure handler runs, so observers
                        // already see no store by then.
                        storeLiveData.value = null
                        获取门店信息失败(this@MainVm)(it)
                    }
                    .next {
                // The store is cached before it is posted, so later readers such as
                // refreshStoreNotice see the new one. currentStore may be null for an empty list;
                // binding is still called with null, while getNoticeList returns early.
                val currentStore = pickCurrentStore(it.data)
                Logger.log("==home===init--storeInfo====" + currentStore)
                //缓存店铺信息
                ShopCacheHolder.instance.setStore(currentStore)
                // Saves 0 when the response has no list.
                ShopCacheHolder.instance.saveStoreCount(it.data?.size ?: 0)
                storeLiveData.value = currentStore
                bindCurrentStore(currentStore)
                getNoticeList(currentStore?.storeId)
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // A fresh latch is made on every call, so only waiters that read userInfoLatch after this
        // line are tied to this load. The failure callback counts it down, and on success the
        // store that follows does (HomeVm.applyStore), so waiters are released either way.
        userInfoLatch = CountDownLatch(1)
        Logger.log("=loadHomeData====loadUserInfo")
        // Reset at the start. Both result paths below set it back to true.
        loadingLiveData.value = false

        // When logged out, user and store are cleared both in LiveData and in the caches, and no
        // request is made.
        if (!UserCacheHolder.instance.isLoggedIn()) {
            userInfoLiveData.value = null
            storeLiveData.value = null
            ShopCacheHolder.instance.setStore(null)
            UserCacheHolder.instance.saveUser(null)
            return
        }

        // Posts the cached user at once, so the UI has a value while the fresh record loads.
        userInfoLiveData.value = UserCacheHolder.instance.user
        viewModelScope.launch {
            val userId = UserCacheHolder.instance.getUserId()
            flow {
                emit(Api.getMerchantUser(userId) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                                    .onStart(FlowRequestCoroutine(this@MainVm))
                                    .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                    .catchError {
                        // The failure path clears user and store and counts the latch down, so
                        // waiters are not left blocked.
                        userInfoLiveData.value = null
                        loadingLiveData.value = true
                        storeLiveData.value = null
                        ShopCacheHolder.instance.setStore(null)
                        userInfoLatch.countDown()
                    }
                    .next {
                userInfoLiveData.value = it.data
                // A non-null user record is cached before the store list loads; IM login below also
                // needs it. The latch opens once the store is known (HomeVm.applyStore).
                it.data?.let { user -> UserCacheHolder.instance.saveUser(user) }
                loadingLiveData.value = true
                // The store list loads even when the user record is null. IM login below only runs
                // for a non-null record.
                loadStoreInfo()

                //2.1 登录IM
                if (it.data != null) {
                    toLoginIM()
                }
            }
        }
    }

    /**
     * 查询用户信息
     */
    fun queryUserInfo() {
        if (!UserCacheHolder.instance.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            flow {
                emit(Api.queryMiniUser(newRequestBody()) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                            .next {
                // The answer (the mini-program user's balance) is not a UserInfoModel, so the
                // user cache is left as it is; the mine page shows the balance itself.
                Logger.log("==queryUserInfo==balance==>${it.data?.balance}")
            }
        }
    }

    /**
     * 获取隐私协议文案
     */
    fun showAgreement() {
        if (!UserCacheHolder.instance.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            flow {
                emit(Api.queryMerchantUserVersion() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
                            .next {
                // A value is posted only when data exists and isShowAgreement is true. Otherwise
                // observers receive nothing. MainActivity shows the privacy dialog on this value.
                if (it.data?.isShowAgreement() == true) {
                    // The empty string carries no content; observers react to the event itself.
                    agreementDialogLiveData.value = ""
                }
            }
        }
    }

    /**
     * 3 连接并登录IM
     */
    fun toLoginIM() {
        if (!UserCacheHolder.instance.isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            // Unlike the other calls, this error handler gets true as its last argument.
            flow<BaseResponse<IMInfoBean>> { mainVmToLoginImFlow() }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, true))
                            .next {
                val model = it.data
                if (model != null) {
                    //刷新消息数量
                    messageCountLiveData.value = model.unReadMsgCount
                    // login takes an unread-count callback, a new-message callback and a trailing
                    // block. The trailing block calls registerPush, so push registration also
                    // follows IM login, not only onResume.
                    IMManager.login(model.userId, model.userSig, { unread ->
                        // the unread count is capped at 100
                        if (unread > 99) {
                            // Example: 250 unread becomes 100, while 42 passes through as 42 after
                            // toInt.
                            setUnReadImCount(100)
                        } else {
                            setUnReadImCount(unread.toInt())
                        }
                    }, { message ->
                        if (message != null && !message.isSelf) {
                            val nickName = message?.nickName
                            // Own messages are skipped. For others, the background flag is handed
                            // to the notification helper as a string.
                            val isInBackground = IMManager.isInBackground(message)
                            Logger.log("onRecvNewMessage===" + message?.textElem?.text + "==>")
                            ChatNotificationHelper.showChatNotification(
                                message.sender,
                                message.timestamp,
                                MerchantApplication.appContext,
                                isInBackground.toString()
                            )
                        }
                    }) {
                        registerPush()
                    }
                }
            }
        }
    }

    /**
     * 注册推送
     */
    fun registerPush() {
        // Called from onResume and after IM login, so registration can run many times in a
        // session.
        if (!UserCacheHolder.instance.isLoggedIn()) {
            return
        }

        XGPushManager.registerPush(MerchantApplication.appContext, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                // The vendor token reaches ImPushHelper before the null check on data, so it is
                // stored even when data is null.
                val otherPushToken = XGPushConfig.getOtherPushToken(MerchantApplication.appContext)
                ImPushHelper.setPushToken(otherPushToken)

                Logger.log("TPush--注册成功，设备token为：$data")
                if (data == null) {
                    return
                }
                // Only a non-null device token is sent to the server, inside viewModelScope.
                viewModelScope.launch {
                    mainVmUpdatePushTokenCoroutine(data)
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
        // Example: IM 3, notice 2, other 0 gives 5, so the badge is visible and 5 goes to the
        // launcher. When all three are zero, GONE is set and 0 is sent.
        val allUnReadCount = imCount + unReadNoticeCount + otherUnreadCount
        badgeVisibility.set(if (allUnReadCount > 0) View.VISIBLE else View.GONE)
        BadgeCounter.applyCount(MerchantApplication.appContext, allUnReadCount)
    }

    fun setUnReadNoticeCount(count: Int) {
        Logger.log("==setUnReadNoticeCount==notice==>$count")
        this.unReadNoticeCount = count
        refreshBadgeCount()
    }

    fun setUnReadImCount(count: Int) {
        Logger.log("setUnReadIMCount==IM==>$count")
        // Uses LiveData's value setter, so this must be called on the main thread.
        imCountLiveData.value = count
        refreshBadgeCount()
    }

    /**
     * This count goes into otherUnreadCount, which is kept apart from imCountLiveData. Both are
     * added in refreshBadgeCount.
     */
    fun setOtherUnReadCount(count: Int) {
        Logger.log("==setUnReadNoticeCount==notice==>$count")
        this.otherUnreadCount = count
        refreshBadgeCount()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with addObserver in onCreate, so the cleared view model no longer receives login
        // events.
        LoginManager.removeObserver(this)
        Logger.log("onLoginSuccess===targetRouteUrl=main=onCleared")
    }

    /**
     * Each call launches its own coroutine, so the upgrade, user and agreement results can arrive
     * in any order.
     */
    override fun onCreate() {
        super.onCreate()
        LoginManager.addObserver(this)
        checkAppUpgrade()
        loadUserInfo() //首次加载数据
        showAgreement()
    }

    /**
     * Reruns the user chain and the agreement check after login. The upgrade check is not
     * repeated.
     */
    override fun onLoginSuccess(targetRouteUrl: String) {
        Logger.log("onLoginSuccess===targetRouteUrl==main=>$targetRouteUrl")
        loadUserInfo()
        showAgreement()
    }

    /**
     * None of these calls depend on one another; each one checks login state itself where needed.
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
        // Tab 0 and tab 1 map to fragment tags; any other position returns null.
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

    /**
     * May receive null when the store list was empty. The value is passed to the request builder
     * unchanged.
     */
    fun bindCurrentStore(findStoreModel: StoreModel?) {
        viewModelScope.launch {
            flow(绑定门店数据(findStoreModel)).flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                            .next(绑定门店成功())
        }
    }

    fun checkAppUpgrade() {
        viewModelScope.launch {
            // The error handler's third argument follows Logger.isDebug() here; the other calls
            // fix it as a constant.
            val showProgress = Logger.isDebug()
            // Only a version that needShowUpgradeDialog() accepts reaches appUpgradeLiveData.
            flow(检测升级数据()).flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, showProgress, false))
                            .next(检测升级结果(this@MainVm))
        }
    }

    fun getAppConfig() {
        viewModelScope.launch {
            // The config is cached in AppSettingsCache before appConfigLiveData is posted.
            flow(获取全局配置数据()).flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, false, false))
                            .next(获取全局配置结果(this@MainVm))
        }
    }

    fun getBusinessNotice() {
        viewModelScope.launch {
            // The first business notice feeds noticeItemLiveData and its unread count the badge.
            flow(获取业务通知数据()).flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
                            .next(获取业务通知结果(this@MainVm))
        }
    }

    fun updateAgreement() {
        viewModelScope.launch {
            // There is no login check here, unlike showAgreement. A successful response goes to
            // mainVmUpdateAgreementSuccess.
            flow<BaseResponse<Any>> { mainVmUpdateAgreementFlow() }.flowOn(Dispatchers.IO)
                            .onStart(FlowRequestCoroutine(this@MainVm))
                            .catch(FlowRequestErrorCoroutine(this@MainVm, this@MainVm, true, false))
                            .next { mainVmUpdateAgreementSuccess(it) }
        }
    }

    fun setHomeBadgeCount(count: Int) {
        // Kept apart from refreshBadgeCount; this value does not change the combined badge or
        // badgeVisibility.
        homeBadgeLiveData.value = count
    }
}
