/*
 * Backs a profile screen with data-binding observables filled from a cached login and four network
 * requests. onCreate shows the cached user at once and seeds billStatus, and each onResume
 * launches the user, license, bill-status and insurance loads as separate coroutines in
 * viewModelScope, so they can finish in any order. Every request builds a flow on Dispatchers.IO,
 * throws when the response is null, calls throwAPIException before emitting, and writes the result
 * into an observable field in collectResponse. The navigation methods push a user id, license,
 * name or route into startActivity.
 */
package com.mirero.merchantplatform.business.mine.vm

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.BillStatusBean
import com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean
import com.mirero.merchantplatform.business.mine.entity.LicenseBean
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.common.utils.wechat.sendLoginAuth
import app.platform.core.network.ApiClient
import app.platform.core.network.FlowRequestHandler
import app.platform.core.network.catchError
import app.platform.core.network.collectResponse
import app.platform.core.network.flowRequest
import app.platform.core.common.route.NavTarget
import app.platform.core.common.util.Logger
import app.platform.core.common.util.manager.LoginManager
import app.platform.core.common.util.manager.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Subclasses can react to fresh user data by overriding onUserInfoLoaded and can replace
 * toFireFight.
 */
open class MineVm : BaseViewModel() {
    val userInfo = ObservableField<UserInfo>()
    val storeInfo = ObservableField<StoreInfo>()
    val userInfoLoaded = ObservableBoolean()
    var loading = ObservableBoolean(false)
    var userId = ""
    var license = ObservableField<LicenseBean?>()
    var billStatus = ObservableField<BillStatusBean?>()
    val licenseVisibility = ObservableInt(View.GONE)
    val storeRoleStyle = ObservableField<StoreRoleStyleBean>()


    /**
     * Both flags start at "0", so bindings see a non-null config before loadInsuranceConfig
     * returns; a response with null data keeps this default.
     */
    val insuranceConfig: ObservableField<InsuranceConfigBean?> = ObservableField(InsuranceConfigBean().apply {
        showFlag = "0"
        toPerfectFlag = "0"
    })

    fun checkWxBinding() {
        // Nothing is sent when userInfo is null or isBindWx is false.
        if (userInfo.get()?.isBindWx == true) {
            sendLoginAuth("1")
        }
    }

    //刷新票据状态
    fun loadBillStatus() {
        // When storeId is null or empty, no request is made and billStatus keeps its previous
        // value, which is the status-3 bean from onCreate on the first resume.
        val storeId = UserManager.getInstance().storeInfo?.storeId
        if (!storeId.isNullOrEmpty()) {
            viewModelScope.launch {
                flow {
                    val response = ApiClient.getInstance().getBillStatus(
                        storeId
                    ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    Logger.log("loadTodoList=====>response")
                    // Called before emit, so a response the API marks as failed never reaches the
                    // collector.
                    response.throwAPIException()
                    emit(response)
                }
                    .flowOn(Dispatchers.IO)
                    .flowRequest(FlowRequestHandler(this@MineVm, this@MineVm, true))
                    .collectResponse { response ->
                        response.data?.also {
                            // The response data is the bare status, so it is wrapped in a new bean
                            // before being set.
                            val bean = BillStatusBean()
                            bean.status = it
                            billStatus.set(bean)
                        }
                    }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        userInfo.set(LoginManager.getInstance().userInfo)
        // This runs with the cached value, possibly null, before the network refresh, and
        // loadUserInfo calls the hook again with the fetched user.
        onUserInfoLoaded(userInfo.get())

        val bean = BillStatusBean()
        // Seeds billStatus with status 3, so it is non-null before any response arrives.
        bean.status = 3

        billStatus.set(bean)
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
        loadLicenseList()
        loadBillStatus()
        loadInsuranceConfig()
    }

    fun loadInsuranceConfig() {
        // Unlike loadBillStatus, a missing store does not skip the call; null plazaId and storeId
        // are passed through.
        val storeInfo = UserManager.getInstance().storeInfo
        Logger.log("==loadInsuranceConfig=plazaId====" + storeInfo?.plazaId + "=")
        viewModelScope.launch {
            flow {
                val response = ApiClient.getInstance().getInsuranceConfig(
                    storeInfo?.plazaId, storeInfo?.storeId
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .flowRequest(FlowRequestHandler(this@MineVm, this@MineVm, true))
                .collectResponse { response ->
                    Logger.log("==loadInsuranceConfig=1====" + response.data?.showFlag + "=")
                    Logger.log("==loadInsuranceConfig=2=====" + response.data?.toPerfectFlag + "=")
                    response.data?.also {
                        insuranceConfig.set(it)
                    }
                }
        }
    }

    fun loadLicenseList() {
        // Three early exits hide the license section without a request: a login with isQJRole, no
        // store, or a store with isFinance.
        if (LoginManager.getInstance().loginResponse?.isQJRole == true) {
            licenseVisibility.set(View.GONE)
            return
        }
        if (UserManager.getInstance().storeInfo == null) {
            licenseVisibility.set(View.GONE)
            return
        }
        if (UserManager.getInstance().storeInfo?.isFinance == true) {
            licenseVisibility.set(View.GONE)
            return
        }

        viewModelScope.launch {
            flow {
                // storeId is read inside the flow, on the IO dispatcher when collection starts,
                // not when the coroutine launches.
                val storeId = UserManager.getInstance().storeInfo?.storeId
                val response = ApiClient.getInstance().getLicenseList(
                        storeId
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .flowRequest(FlowRequestHandler(this@MineVm, this@MineVm, true))
                .collectResponse { response ->
                    val l = response.data?.firstOrNull { it.licenseType == 2 }
                    license.set(l)
                    licenseVisibility.set(if (l == null) View.GONE else View.VISIBLE)
                }
        }
    }


    fun loadUserInfo() {
        Logger.log("=load==loadUserInfo===>")
        viewModelScope.launch {
            // Reset to false while the request runs, and set back to true in both catchError and
            // collectResponse, so it doesn't stay false after a failure.
            userInfoLoaded.set(false)
            // Reloaded on every call; until the first load runs, userId is the empty string that
            // toUserDetail would send.
            userId = LoginManager.getInstance().userId
            flow {
                val response = ApiClient.getInstance().getUserInfo(
                        userId
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .flowRequest(FlowRequestHandler(this@MineVm, this@MineVm, true))
                .catchError {
                    userInfoLoaded.set(true)
                }
                .collectResponse { response ->
                    userInfoLoaded.set(true)
                    response.data?.also {
                        // The fetched user is also stored in LoginManager, so the next onCreate
                        // starts from this newer copy.
                        LoginManager.getInstance().setUserInfo(it)
                        userInfo.set(it)
                        onUserInfoLoaded(it)
                    }
                }
        }
    }

    open fun onUserInfoLoaded(info: UserInfo?) {
    }

    fun toUserDetail() {
        startActivity.setValue(userId)
    }

    open fun toFireFight() {
        Logger.log("=click==toFireFight1====>")
        // Navigation happens only after loadLicenseList has found a licenseType 2 entry; otherwise
        // the click does nothing beyond the first log line.
        license.get()?.also {
            Logger.log("=click==toFireFight2====>")

            startActivity.setValue(it)
        }

    }

    fun toPage(name: String) {
        startActivity.setValue(name)
    }

    fun toRealNameAuth() {
        // Only an explicit false opens real-name verification; a null userInfo compares as null,
        // not false, and does nothing.
        if (userInfo.get()?.isRealName == false)
            startActivity.setValue(NavTarget.REAL_NAME)
    }
}
