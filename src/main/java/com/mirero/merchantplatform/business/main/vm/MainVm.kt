/*
 * Holds the main screen's state as LiveData and drives its server calls: app config, user and
 * store lookup, push token upload, agreement and upgrade checks, and notice counting. Every
 * request follows one pattern. A flow runs on Dispatchers.IO, a null response becomes an
 * IllegalArgumentException, and throwAPIException is called before emit; asResponse and collect
 * then run in viewModelScope. onResume starts getAppConfig, loadUserInfo, updatePushToken,
 * loadNoticesForCurrentStore and the agreement check. When loadUserInfo gets data it calls
 * loadStoreInfo, which binds the chosen store and loads that store's notices. The chosen store is
 * shared through UserManager.currentStore: findCurrentStore reads it and each store load writes
 * it.
 */
package com.mirero.merchantplatform.business.main.vm

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.mirero.merchantplatform.BuildConfig
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.home.entity.GuideStepsBean
import com.mirero.merchantplatform.business.main.entity.AppUpgradeBean
import com.mirero.merchantplatform.business.message.entity.NoticeItemBean
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.business.personalcenter.entity.ChangeUserInfoParam
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean
import core.app.base.common.util.Logger
import core.app.base.common.util.manager.AppConfigManager
import core.app.base.common.util.manager.LoginManager
import core.app.base.common.util.manager.UserManager
import core.app.base.net.apiService
import core.app.base.net.asResponse
import core.app.base.net.catchError
import core.app.base.net.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger

class MainVm: BaseViewModel() {


    //门店信息请求是否已结束（成功或失败都会置为true）
    val loadSuccess = MutableLiveData<Boolean>()

    //路由
    val routeTarget = MutableLiveData<String>()

    /**
     * 用户信息
     */
    var userInfo = MutableLiveData<UserInfo>()

    /**
     * 门店信息
     */
    val storeInfo = MutableLiveData<StoreInfo>()

    /**
     * 营业状态
     */
    val storeStatus = MutableLiveData<Int>()

    /**
     * 查找符合条件的门店
     */
    fun findCurrentStore(storeInfos: List<StoreInfo>?): StoreInfo? {
        // A null or empty list yields null, which loadStoreInfo stores as is, so bindCurrentStore
        // and getNoticeList then receive a null storeId.
        if (storeInfos.isNullOrEmpty()) return null
        // Matching is by storeId only. With remembered store B and list [A, B] this returns B;
        // with remembered store C, or with none remembered, it returns A, the first entry.
        val lastStore = UserManager.instance().currentStore;
        if (lastStore != null) {
            // 之前选择住哪家门店
            for (storeInfo in storeInfos) {
                if (storeInfo.storeId == lastStore.storeId) {
                    // 能找到，就展示哪家门店
                    return storeInfo;
                }
            }
            // 走到这里肯定就是没找到
            // 默认展示列表第一条
            return storeInfos[0];
        } else {
            // 第一次登录
            return storeInfos[0];
        }
    }

    /**
     * 获取门店信息
     */
    fun loadStoreInfo(){
        //状态为1时不再获取门店信息
        if(storeStatus.value == 1)return
        // The early return above checks only storeStatus, which setStoreStatus sets. While it
        // holds 1, no store list is fetched and loadSuccess keeps its last value.
        val userId = LoginManager.instance().getUserId()
        Logger.log("==home===loadStoreInfo===userId=$userId")
        viewModelScope.launch {
            // loadSuccess goes false before the request and back to true in catchError or after a
            // result is collected, so observers can use it as a finished flag.
            loadSuccess.value = false
            flow {
                val response = apiService().getStoreList(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm, autoMessageToast = false).catchError {
                loadSuccess.value = true
            }.collect {
                //获取当前门店信息
                val curStore = findCurrentStore(it.data)
                // storeInfo is published first so that loadNoticesForCurrentStore and the view see
                // the chosen store; the store is then bound on the server and its notices are
                // loaded.
                storeInfo.value = curStore
                //绑定门店信息
                bindCurrentStore(curStore)
                getNoticeList(curStore?.storeId)
                loadSuccess.value = true
                // The store is remembered only at the end, so the next findCurrentStore call
                // prefers it even if the server list order changes.
                UserManager.instance().currentStore = curStore
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        Logger.log("==home===loadUserInfo")
        // The cached user is posted at once so the view has data before the network reply; the
        // refresh below replaces it.
        userInfo.value = LoginManager.instance().getUserInfo()
        viewModelScope.launch {
            val userId = LoginManager.instance().getUserId()
            flow {
                val response = apiService().userInfo(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm, autoMessageToast = false).collect {
                // Only non-null data updates the cache and triggers loadStoreInfo, so on this path
                // the store list is fetched only after user info arrives.
                it.data?.let { u ->
                    userInfo.value = u
                    //更新缓存
                    LoginManager.instance().setUserInfo(u)
                    loadStoreInfo()
                }
            }
        }
    }

    //服务中心信息
    val serviceTools = MutableLiveData<List<ServiceToolBean>>()
    //更多服务信息
    val mainTools = MutableLiveData<List<ServiceToolBean>>()
    //快捷工具信息
    val quickTools = MutableLiveData<List<ServiceToolBean>>()
    //更多工具
    val moreTools = MutableLiveData<List<ServiceToolBean>>()
    //通知消息列表
    val noticeList = MutableLiveData<List<NoticeItemBean>>()
    //通知消息数量
    val noticeCount = MutableLiveData(0)
    //未读通知消息数量
    val unreadNoticeCount = MutableLiveData(0)
    /**
     * Holds View.VISIBLE or View.GONE for data binding; updateUnreadNoticeCount is the only method
     * in this class that changes it.
     */
    val noticeBadge = ObservableInt(View.GONE)
    //更新信息
    val upgradeInfo = MutableLiveData<AppUpgradeBean>()

    val dialogVisible = MutableLiveData<Boolean>()
    //引导列表
    val guideSteps = MutableLiveData<List<GuideStepsBean>>()




    /**
     * 更新未读消息数量
     */
    fun updateUnreadNoticeCount(unCount: Int){
        Logger.log("==setUnReadNoticeCount==notice==>$unCount")
        unreadNoticeCount.value = unCount
        // The total adds noticeCount, which starts at 0. With unCount 3 and noticeCount 2 the
        // total is 5, so the badge shows and the launcher icon count becomes 5; a total of 0 hides
        // the badge and passes 0 to ShortcutBadger.
        val unTotal = unCount + (noticeCount.value?:0)
        noticeBadge.set(if(unTotal>0)View.VISIBLE else View.GONE)
        //桌面上设置角标
        ShortcutBadger.applyCount(MerchantApplication.appContext, unTotal)
    }

    /**
     * 营业状态设置
     */
    fun setStoreStatus(status: Int){
        storeStatus.value = status
    }

    fun onReady(){}


    /**
     * 更新协议
     */
    fun updateAgreement(){
        viewModelScope.launch {
            flow {
                val response = apiService().agreeUpdate()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm).collect {

            }
        }
    }


    /**
     * 注册推送
     */
    fun updatePushToken(){
        // Registration is asynchronous and the token is sent to the server only from onSuccess.
        // Failures are only logged; onResume calls this method again on each resume.
        XGPushManager.registerPush(MerchantApplication.appContext, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Logger.log("TPush--注册成功，设备token为：$data")
                // The callback is not a coroutine, so a new coroutine is launched in
                // viewModelScope to upload the token with deviceType 2 for the current userId.
                // Errors are caught and logged without a toast.
                viewModelScope.launch {
                    flow {
                        val userId = LoginManager.instance().getUserId()
                        val param = ChangeUserInfoParam()
                        param.pushTokenId = data.toString()
                        param.deviceType = 2
                        val response = apiService().updatePushToken(userId, param)
                            ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                        Logger.log("loadTodoList=====>response")
                        response.throwAPIException()
                        emit(response)
                    }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm, autoMessageToast = false).catchError {
                        Logger.log("=tpush=updateUserInfo==pushTokenId=========>catchError")
                    }.collect {
                        Logger.log("=tpush=updateUserInfo==pushTokenId=========>success")
                    }
                }
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Logger.log("TPush--注册失败，错误码：$errCode,错误信息：$msg")
            }
        })
    }


    /**
     * 绑定当前门店
     */
    fun bindCurrentStore(storeInfo :StoreInfo?){
        viewModelScope.launch {
            flow {
                // A null storeInfo still sends a request, with a null storeId; the result is only
                // logged.
                val response = apiService().bindStore(storeInfo?.storeId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm, autoMessageToast = false).collect {
                Logger.log("===bindCurrentStore====>success")
            }
        }
    }
    /**
     * 获取应用配置
     */
    fun getAppConfig(){
        viewModelScope.launch {
            flow {
                val response = apiService().appConfig()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm, autoMessageToast = false).collect {
                val appConfigBean = it.data
                // The config is saved in AppConfigManager before the status check, so it is cached
                // even when isWsfStatusOk is false. In that case "maintenancetips" is posted to
                // startActivity and this item's handling ends.
                appConfigBean ?: return@collect
                AppConfigManager.instance().setAppConfig(appConfigBean)
                appConfigBean.wsfStatus
                if (!appConfigBean.isWsfStatusOk) {
                    startActivity.value = "maintenancetips"
                    return@collect
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        //查询更新
        viewModelScope.launch {
            flow {
                // Message toasts from asResponse are on only when BUILD_TYPE is "release". The
                // dialog data is posted only when needShowUpgradeDialog() returns true, so null
                // data or a false result leaves upgradeInfo unchanged.
                val response = apiService().upgradeInfo()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO)
                .asResponse(this@MainVm,this@MainVm, autoMessageToast = (BuildConfig.BUILD_TYPE=="release")).collect {
                    //需要时展示更新弹窗
                    if(it.data?.needShowUpgradeDialog() == true)
                        upgradeInfo.value = it.data
                }
        }

    }

    override fun onResume() {
        // Every resume reruns all of these requests. loadNoticesForCurrentStore uses the store
        // from the previous load, while loadUserInfo may later load notices for the newly chosen
        // store, so notices can be requested twice.
        super.onResume()
        //获取应用配置
        getAppConfig()
        //获取用户信息
        loadUserInfo()
        onReady()
        //注册推送
        updatePushToken()
        //获取消息
        loadNoticesForCurrentStore()
        //是否同意协议
        viewModelScope.launch {
            flow {
                val response = apiService().getAgreementConfig()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm).collect {
                // Only an isShowAgreement() result of exactly true posts to routeTarget; null or
                // false leaves it untouched.
                it.data?.let { appConfigBean ->
                   if(appConfigBean.isShowAgreement() == true){
                       routeTarget.value = ""
                   }
                }
            }
        }
    }

    /** 根据角色判断展示消息列表 */
    fun loadNoticesForCurrentStore() {
        val loginResp = LoginManager.instance().loginResponse
        // Users with isQJRole get notices with an empty storeId whatever the store. Others need a
        // non-empty storeId from storeInfo, and with no store loaded yet no request is made.
        if (loginResp != null && loginResp.isQJRole) {
            getNoticeList("")
        } else {
            val storeId = storeInfo.value?.storeId
            if (!storeId.isNullOrEmpty()) getNoticeList(storeId)
        }
    }


    /**
     * 获取消息列表
     */
    fun getNoticeList(storeId: String?){
        viewModelScope.launch {
            flow {
                val response = apiService().getNoticeList(storeId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO).asResponse(this@MainVm,this@MainVm).collect {
                // Null data leaves noticeList and the counts unchanged. The unread count folds
                // noReads into fresh NoticeItemBean objects: noReads [2, 0, 5] gives 7, a single
                // item returns its own noReads, and an empty list makes reduceOrNull return null,
                // so the count is 0.
                it.data?.let { noticeMessageList ->
                    noticeList.value = noticeMessageList

                    //计算未读数量
                    val unReadCount =
                        noticeMessageList.reduceOrNull { acc, noticeItemBean ->
                            val itemBean = NoticeItemBean()
                            itemBean.noReads = acc.noReads + noticeItemBean.noReads
                            itemBean
                        }?.noReads ?: 0
                    updateUnreadNoticeCount(unReadCount)

                }
            }
        }
    }
}
