/*
 * Backs the "mine" screen with data-binding fields filled from the user and shop caches and from
 * network requests. onCreate seeds the user and a placeholder bill status from cache, and onResume
 * starts the four loaders each time the screen resumes. Each loader launches a flow in
 * viewModelScope that runs the request on Dispatchers.IO and closes loading on both success and
 * failure. Results land in observable fields, and subclasses react to user data through
 * onUserInfoLoaded. Navigation goes out by posting a path to startActivity.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.catchError
import api.service.catchException
import api.service.next
import api.service.Api
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.BillStatusBean
import com.mirero.module_common.api.model.InsuranceConfigBean
import com.mirero.module_common.api.model.LicenseBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.StoreRoleStyleBean
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.util.wechat.sendAuthRequest
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 我的页面数据加载 ViewModel。
 */
open class MineVm : BaseViewModel() {

    /**
     * Holds the placeholder from onCreate until loadBillStatus gets a response with non-null data.
     */
    @JvmField
    var billStatus = ObservableField<BillStatusBean>()

    // 默认不展示保险入口
    @JvmField
    val insuranceConfig = ObservableField(InsuranceConfigBean().apply {
        showFlag = "0"
        toPerfectFlag = "0"
    })

    /**
     * Holds the first license whose licenseType is 2, or null when the list has no such entry.
     */
    @JvmField
    var license = ObservableField<LicenseBean>()

    /**
     * False while loadUserInfo's request is pending, and true again after either success or the
     * catchError path.
     */
    @JvmField
    val loaded = ObservableBoolean()

    @JvmField
    val roleStyle = ObservableField<StoreRoleStyleBean>()

    @JvmField
    val store = ObservableField<StoreModel>()

    @JvmField
    val userInfo = ObservableField<UserInfoModel>()

    /**
     * Nothing here writes this flag; it is only exposed through getVisibleFlag.
     */
    @JvmField
    var visibleFlag = ObservableBoolean(false)

    /**
     * loadUserInfo overwrites this with the cached user id, which is both the request argument and
     * what openRoute posts.
     */
    @JvmField
    var route: String = ""

    /**
     * Starts GONE and turns VISIBLE only when loadLicenseList finds a matching license.
     */
    @JvmField
    val licenseVisibility = ObservableInt(View.GONE)

    /** Set by the old mine fragments from their "isAreaManager" argument (a regional manager). */
    @JvmField
    val isAreaManager = ObservableBoolean()

    /**
     * Sends the auth request only when a user model exists and isBindWx is true; a null model does
     * nothing.
     */
    fun checkWeChatBinding() {
        val model = userInfo.get()
        if (model != null && model.isBindWx) {
            sendAuthRequest("1")
        }
    }

    /**
     * 获取账单状态
     */
    fun loadBillStatus() {
        // Reads the store at call time; a null or empty storeId returns without a request and
        // keeps the current billStatus.
        val store = ShopCacheHolder.getInstance().getStore()
        val storeId = store?.storeId
        if (storeId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            // A null response becomes an IllegalArgumentException so that it takes the same catch
            // path as a network error.
            flow<BaseResponse<Int>> {
                    val response = Api.getAuthorizationStatus(storeId)
                        ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onEach {
                        // Closing loading here and in catch means it closes whether the request
                        // succeeds or fails.
                        closeLoading()
                    }
                    .catch {
                        closeLoading()
                        throw catchException(this@MineVm, it, true, false)
                    }.next {
                // Null data leaves billStatus unchanged; otherwise a new bean wraps the integer
                // status.
                it.data?.let { status ->
                    val bean = BillStatusBean()
                    bean.setStatus(status)
                    billStatus.set(bean)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Seeding from cache gives the binding a value before any request, and the hook may
        // receive null here.
        userInfo.set(UserCacheHolder.getInstance().user)
        onUserInfoLoaded(userInfo.get())

        val bean = BillStatusBean()
        bean.setStatus(3)
        billStatus.set(bean)
    }

    override fun onResume() {
        // The four loaders run as independent coroutines, so their completion order is not fixed.
        super.onResume()
        loadUserInfo()
        loadLicenseList()
        loadBillStatus()
        loadInsuranceConfig()
    }

    /**
     * 保险
     */
    fun loadInsuranceConfig() {
        val store = ShopCacheHolder.getInstance().getStore()
        Logger.d("==loadInsuranceConfig=plazaId====" + store?.plazaId + "=")
        viewModelScope.launch {
            // Unlike the other loaders, this one still sends the request when no store is cached,
            // passing null ids.
            flow {
                    val response = Api.getInsuranceConfig(store?.plazaId, store?.storeId)
                        ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onEach {
                        closeLoading()
                    }
                    .catch {
                        closeLoading()
                        throw catchException(this@MineVm, it, true, false)
                    }.next {
                Logger.d("==loadInsuranceConfig=1====" + it.data?.showFlag + "=")
                Logger.d("==loadInsuranceConfig=2=====" + it.data?.toPerfectFlag + "=")
                // Null data keeps the hidden default or the last loaded config.
                it.data?.let { insuranceConfig.set(it) }
            }
        }
    }

    /**
     * 资质
     */
    fun loadLicenseList() {
        // No cached store, or a finance store, hides the license row and skips the request.
        if (ShopCacheHolder.getInstance().getStore() == null) {
            licenseVisibility.set(View.GONE)
            return
        }
        val store = ShopCacheHolder.getInstance().getStore()
        if (store?.isFinance == true) {
            licenseVisibility.set(View.GONE)
            return
        }
        viewModelScope.launch {
            flow<BaseResponse<List<LicenseBean>>> {
                    // Reads the store from the cache again inside the flow rather than reusing the
                    // store checked above.
                    val response = Api.getLicenseList(ShopCacheHolder.getInstance().getStore()?.storeId)
                        ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onEach {
                        closeLoading()
                    }
                    .catch {
                        closeLoading()
                        throw catchException(this@MineVm, it, true, false)
                    }.next {
                // For types [1, 2, 2] the first type-2 entry wins; a null or empty list gives null
                // and hides the row.
                val t = it.data?.firstOrNull { bean -> bean.licenseType == 2 }
                license.set(t)
                licenseVisibility.set(if (t == null) View.GONE else View.VISIBLE)
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun loadUserInfo() {
        Logger.d("=load==loadUserInfo===>")
        viewModelScope.launch {
            // Resetting loaded inside the coroutine marks the start of this request.
            loaded.set(false)
            // Set before the flow so that the request block reads the current user id.
            setRoute(UserCacheHolder.getInstance().getUserId())
            flow<BaseResponse<UserInfoModel>> {
                    val response = Api.getMerchantUser(route)
                        ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onEach {
                        closeLoading()
                    }
                    .catch {
                        closeLoading()
                        throw catchException(this@MineVm, it, true, false)
                    }.catchError {
                    loaded.set(true)
                }.next {
                loaded.set(true)
                // Non-null data is written to the cache, then to the field, then passed to the
                // hook; null data changes none of these.
                it.data?.let { data ->
                    UserCacheHolder.getInstance().saveUser(data)
                    userInfo.set(data)
                    onUserInfoLoaded(data)
                }
            }
        }
    }

    fun getStore(): ObservableField<StoreModel> {
        return store
    }

    fun getLicense(): ObservableField<LicenseBean> {
        return license
    }



    fun getLoaded(): ObservableBoolean {
        return loaded
    }

    fun getRoleStyle(): ObservableField<StoreRoleStyleBean> {
        return roleStyle
    }

    fun getVisibleFlag(): ObservableBoolean {
        return visibleFlag
    }

    fun getInsuranceConfig(): ObservableField<InsuranceConfigBean> {
        return insuranceConfig
    }

    fun getBillStatus(): ObservableField<BillStatusBean> {
        return billStatus
    }

    fun getLicenseVisibility(): ObservableInt {
        return licenseVisibility
    }

    /**
     * Does nothing by default; it is called from onCreate and after each successful loadUserInfo
     * that returns data.
     */
    open fun onUserInfoLoaded(info: UserInfoModel?) {

    }

    fun getRoute(): String {
        return route
    }

    fun setRoute(route: String) {
        this.route = route
    }

    fun getUserInfo(): ObservableField<UserInfoModel> {
        return userInfo
    }

    /**
     * Posts an empty string until loadUserInfo has stored the user id.
     */
    fun openRoute() {
        startActivity.value = route
    }

    fun navigateTo(path: String) {
        startActivity.value = path
    }

    /**
     * Navigates only when a user model exists and isRealName is false.
     */
    fun checkRealName() {
        val model = userInfo.get()
        if (model != null && !model.isRealName) {
            startActivity.value = "/real_name"
        }
    }
}
