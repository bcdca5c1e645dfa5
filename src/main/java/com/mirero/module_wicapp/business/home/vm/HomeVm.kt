/*
 * Backs the home screen by holding observable fields, lists and LiveData that the layout and its
 * host read, and filling them from network calls. applyStore is the main entry point. Given a
 * store or null, it sets the header state, asks for the pop-up alert, then starts two service-list
 * requests; whether a store was given decides which lists and grid sizes each result writes. Every
 * request has the same shape: a flow runs on the IO dispatcher, loading is closed on emit or on
 * error, errors are converted by catchException and rethrown, and results are handled in next.
 * Navigation is requested by writing a key string into startActivity.
 */
package com.mirero.module_wicapp.business.home.vm

import api.service.Api
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mirero.module_common.api.model.CommonAlertBean
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.ServiceToolBeanKt.newMoreServiceToolBean
import servicetool.TopIconAdapter
import servicetool.ServiceIconAdapter
import filter.ServiceToolFilter
import app.ui.scroll.GridLayoutFactory
import api.service.catchException
import api.service.next
import app.cache.UserCacheHolder
import analytics.SensorsTracker
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 首页 VM
 */
class HomeVm : BaseHomeVm() {
    /**
     * Set in onResume and subtracted in onPause to report visible time in milliseconds; it is 0
     * until the first onResume.
     */
    var pageStartTime: Long = 0

    val storeName = ObservableField<String>()
    /**
     * Recomputed on every onResume from the login cache, so the tip shows only while no user is
     * logged in.
     */
    val loginTipVisibility = ObservableInt(View.GONE)

    /**
     * Cleared and refilled by the store request when a store is given, or by the common request
     * when it is null, so only one writer applies per case.
     */
    val hotServices = ObservableArrayList<ServiceToolBean>()
    val serviceAdapter = TopIconAdapter()
    /**
     * Gets its click listener in onCreate; serviceAdapter is not given one here.
     */
    val defaultServiceAdapter = ServiceIconAdapter()
    /**
     * Filtered store-group services with localType set to 1, followed by one trailing "more" entry
     * of type 1.
     */
    val storeServices = ObservableArrayList<ServiceToolBean>()
    /**
     * Filled only when no store is given: the common-group list plus a trailing "more" entry of
     * type 0.
     */
    val defaultServices = ObservableArrayList<ServiceToolBean>()
    /**
     * With a store, the common request writes the common group plus a type-0 "more" entry. Without
     * a store, the store request writes the store group with localType 1 plus a type-1 "more"
     * entry.
     */
    val commonServices = ObservableArrayList<ServiceToolBean>()
    val storeTypeTitle = ObservableField("")


    /**
     * Only ever receives status 3 or 4; any other status leaves the previous value in place.
     */
    val bindStatus = MutableLiveData<Int>()
    /**
     * Set to 4 columns by the store request when a store exists, and to 5 columns by the common
     * request when it does not.
     */
    val commonLayoutManager: ObservableField<GridLayoutManager> = ObservableField()

    val hotLayoutManager: ObservableField<GridLayoutManager> = ObservableField()

    /**
     * Posted only when the alert response carries data; a null payload posts nothing.
     */
    val alertData = MutableLiveData<CommonAlertBean>()

    val serviceListVisibility = ObservableInt(View.GONE)
    /**
     * Becomes true as soon as applyStore has launched its requests, before any of their results
     * arrive.
     */
    var dataLoaded = ObservableBoolean()
    var storeBound = MutableLiveData<Boolean>()

    // For the older home tabs (merchantplatform business/home TodoListFragment,
    // PlazaActivityFragment, ServiceProcessFragment) hosted in a parent fragment that holds this
    // view model: the index of the tab that should load its next page, and whether a tab request
    // is done.
    val onLoadMore = MutableLiveData<Int>()
    val refreshFlag = ObservableBoolean()


    /**
     * The clicked item is not read. Each click sets the home badge count on mainVm to 1, and does
     * nothing when mainVm is null.
     */
    val onServiceClick: (ServiceToolBean) -> Unit = { service: ServiceToolBean ->
        mainVm?.setHomeBadgeCount(1)
    }


    /**
     * Example with storeInfo null: the list is hidden, the name is "", the title is "店铺服务" and the
     * alert is skipped. The store request writes commonServices and the common request writes
     * defaultServices with 5 columns. The latch on mainVm is counted down once per call.
     */
    fun applyStore(storeInfo: StoreModel?) {
        serviceListVisibility.set(if (storeInfo != null) View.VISIBLE else View.GONE)
        storeName.set(storeInfo?.getShortShowName() ?: "")
        storeTypeTitle.set(if (storeInfo == null) "店铺服务" else "通用服务")
        // 调用 showHomeAlert，id 来自 storeInfo
        showHomeAlert(storeInfo)
        fetchStoreServiceList(storeInfo)
        fetchCommonServiceList(storeInfo)
        dataLoaded.set(true)


        Logger.debug("=====loadHomeData==storeInfo=" + storeInfo)
        mainVm?.userInfoLatch?.countDown()
    }

    /**
     * Re-runs the bind-status check, the user reload, mainVm's resume work and loadAllHomeData,
     * then writes the city code value back onto itself.
     */
    fun refreshPage() {
        fetchBindStoreStatus()
        mainVm?.loadUserInfo()
        mainVm?.onResume()
        loadAllHomeData()
        Logger.debug("==showSimpleLayout=onRefresh===" + cityCodeData.value)
        cityCodeData.value = cityCodeData.value
    }


    /**
     * 获取首页弹窗信息
     */
    fun showHomeAlert(storeInfo: StoreModel?) {
        // A null store, a null id or an empty id returns before any request is made.
        if (storeInfo?.storeId.isNullOrEmpty()) return
        viewModelScope.launch {
            // 请求在 IO 线程执行，结束后关闭 loading，异常经 catchException 转换后抛出
            flow {
                val response = Api.getPopAlert(storeInfo?.storeId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { throwable ->
                    closeLoading()
                    // Because the converted error is rethrown, the response block below does not
                    // run for a failed request.
                    throw catchException(this@HomeVm, throwable, false, false)
                }
                .next { response ->
                    val data = response.getData()
                    Logger.debug("home==showHomeAlert==" + data?.alertContent)
                    data?.let { alertData.value = it }
                }
        }
    }


    /**
     * 跳转二维码界面
     */
    fun onScanClick() {
        // Each click handler writes a key string that the observer of startActivity maps to a
        // screen; the string values must match on both sides.
        startActivity.value = "scanCode"
        SensorsTracker.trackHomeButtonEvent {
            buttonType = "scan"
        }
    }

    /**
     * 跳转搜索
     */
    fun onSearchClick() {
        startActivity.value = "toSearch"
        SensorsTracker.trackHomeButtonEvent {
            buttonType = "search"
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Wired here, not at construction, so the adapter has no listener until onCreate runs.
        defaultServiceAdapter.itemClickListener = onServiceClick
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("HOMEVM==onPause")
        SensorsTracker.trackHomePageView {
            // Example: resumed at 10000 and paused at 25000 reports a duration of 15000 ms.
            duration = System.currentTimeMillis() - pageStartTime
            category = "duration"
        }
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
        loginTipVisibility.set(
            if (UserCacheHolder.getInstance().isLoggedIn()) View.GONE else View.VISIBLE
        )
        // Runs on every resume, so a bind status of 3 or 4 can be posted again each time the page
        // returns.
        fetchBindStoreStatus()


        Logger.debug("HOMEVM==onResume")
        SensorsTracker.trackHomePageView { }
    }

    /**
     * 获取门店绑定申请状态
     */
    fun fetchBindStoreStatus() {
        // Logged-out users make no request, and bindStatus keeps whatever value it had.
        if (!UserCacheHolder.getInstance().isLoggedIn()) {
            return
        }
        viewModelScope.launch {
            flow {
                val response = Api.getStoreChangeStatus()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { throwable ->
                    closeLoading()
                    throw catchException(this@HomeVm, throwable, false, false)
                }
                .next { response ->
                    val data = response.getData()
                    data?.let {
                        // Statuses other than 3 and 4 fall through the when and are ignored.
                        when (it.getStatus()) {
                            3, 4 -> {
                                bindStatus.value = it.getStatus()
                            }
                        }
                    }
                }
        }
    }


    fun fetchStoreServiceList(storeInfo: StoreModel?) {
        viewModelScope.launch {
            flow {
                val api = Api
                // With no store this falls back to role type 1 and empty ids; the "1" argument
                // must match the group key passed to filterServices below.
                val response = api.getServiceCommonRole(
                    storeInfo?.roleType ?: 1,
                    storeInfo?.storeId ?: "",
                    storeInfo?.plazaId ?: "",
                    "1"
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { throwable ->
                    closeLoading()
                    throw catchException(this@HomeVm, throwable, false, false)
                }
                .next { response ->
                    val data = response.getData()
                    data?.let {
                        val list = ServiceToolFilter.filterServices(it, "1")
                        if (storeInfo != null) {
                            // mainVm receives both the filtered list and the full list, the latter
                            // replaced by an empty list when null.
                            val listMap: MutableMap<String, List<ServiceToolBean>> = HashMap()
                            listMap["storeServiceList"] = list

                            listMap["allStoreServiceList"] =
                                it.getAllServiceList() ?: ArrayList<ServiceToolBean>()
                            mainVm?.serviceToolsMapLiveData?.value = listMap

                            storeServices.clear()
                            // apply changes each bean in place, so the beans already put into
                            // listMap also get localType 1.
                            list.let { listNotNull ->
                                storeServices.addAll(listNotNull.map { it.apply { localType = 1 } })
                            }
                            // The "more" entry always comes last, so 7 filtered services give 8
                            // items.
                            storeServices.add(newMoreServiceToolBean(1))
                            commonLayoutManager.set(GridLayoutFactory.create(4))
                            hotLayoutManager.set(GridLayoutFactory.create(4))
                            hotServices.clear()

                            hotServices.addAll(it.hotServiceVos ?: ArrayList<ServiceToolBean>())
                            // mainVm gets this same ObservableArrayList instance, so later clears
                            // and refills are seen through it too.
                            mainVm?.serviceToolsLiveData?.value = hotServices

                            SensorsTracker.trackServiceTools("hot", hotServices)
                            SensorsTracker.trackServiceTools("server", storeServices)

                        } else {
                            // With no store the filtered store group goes into commonServices, and
                            // storeServices and hotServices stay as they were.
                            commonServices.clear()

                            list.let { listNotNull ->
                                commonServices.addAll(listNotNull.map { it.apply { localType = 1 } })
                            }

                            commonServices.add(newMoreServiceToolBean(1))
                            SensorsTracker.trackServiceTools("server", commonServices)

                        }
                    }
                }
        }
    }

    fun fetchCommonServiceList(storeInfo: StoreModel?) {
        viewModelScope.launch {
            flow {
                val api = Api
                // Always asks for group "2" with role 0 and empty ids, whatever store is current;
                // storeInfo only chooses where the result goes.
                val response = api.getServiceCommonRole(
                    0,
                    "",
                    "",
                    "2"
                ) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { throwable ->
                    closeLoading()
                    throw catchException(this@HomeVm, throwable, false, false)
                }
                .next { response ->
                    val data = response.getData()
                    data?.let {
                        val list = ServiceToolFilter.filterServices(it, "2")
                        val listMap: MutableMap<String, List<ServiceToolBean>> = HashMap()
                        listMap["commonServiceList"] =
                            list
                        listMap["allCommonServiceList"] =
                            it.getAllServiceList() ?: ArrayList<ServiceToolBean>()
                        mainVm?.serviceToolsGroupLiveData?.value = listMap
                        if (storeInfo != null) {
                            commonServices.clear()
                            // Unlike the store list, these beans are added without setting
                            // localType.
                            commonServices.addAll(list)
                            commonServices.add(newMoreServiceToolBean(0))

                            SensorsTracker.trackServiceTools("server", commonServices)

                        } else {
                            defaultServices.clear()
                            defaultServices.addAll(list)

                            defaultServices.add(newMoreServiceToolBean(0))
                            // The no-store layout uses 5 columns, against 4 set by the store
                            // request when a store exists.
                            commonLayoutManager.set(GridLayoutFactory.create(5))
                            hotLayoutManager.set(GridLayoutFactory.create(5))
                            hotServices.clear()

                            hotServices.addAll(it.hotServiceVos ?: ArrayList<ServiceToolBean>())
                            mainVm?.serviceToolsLiveData?.value = hotServices

                            SensorsTracker.trackServiceTools("hot", hotServices)
                            SensorsTracker.trackServiceTools("server", defaultServices)
                        }
                    }
                }
        }
    }

    fun openCustomerService() {
        // Handled like the other key strings written into startActivity.
        startActivity.value = "openCustomer"
    }

    fun openLogin() {
        startActivity.value = "toLogin"
    }


    fun openCitySelector() {
        startActivity.value = "toSelectCity"
    }
}
