/*
 * Holds the home screen's state as observable fields and lists for data binding, filled by network
 * requests launched in viewModelScope. Each resume resets paging and starts the user, store and
 * activity loads; the store response then starts the banner and brand report loads. The chosen
 * store is also passed to MainVm when one is attached and to UserManager. Activity paging is
 * driven by pageNo, which loadNextPage advances and the failure path steps back.
 */
package com.mirero.merchantplatform.business.home.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.merchant.core.net.ApiClient
import app.merchant.core.net.catchError
import app.merchant.core.net.flowRequest
import app.merchant.core.net.next
import app.merchant.core.ui.widget.state.BrandSalesState
import app.merchant.core.ui.widget.state.RefreshState
import app.merchant.core.util.helper.manager.LoginManager
import app.merchant.core.util.helper.manager.UserManager
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.home.entity.HomePageBannerBean
import com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean
import com.mirero.merchantplatform.business.home.entity.ReportBrandBean
import com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import kotlinx.coroutines.launch

class HomeQJVm : BaseViewModel() {
    fun openScanCode() {
        startActivity.value = "scanCode"
    }

    val bannerList: MutableLiveData<List<HomePageBannerBean>> = MutableLiveData()

    //1.实体类
    var userInfo = ObservableField<UserInfo>()
    val storeInfo = ObservableField<StoreInfo>()
    /**
     * Optional link to the main screen's view model; when null, the store result is kept only here
     * and in UserManager.
     */
    var mainVm: MainVm? = null

    val loadingState = ObservableBoolean()

    //----------------------1.1.文娱------------------------
    val activityList = ObservableArrayList<PlazaActivityItemBean>()
    val refreshState = RefreshState(true)
    val emptyState = ObservableBoolean()
    /**
     * Page of activities last requested, starting at 1; only this class changes it, through
     * onResume, loadNextPage and the failure rollback.
     */
    var pageNo = 1
        private set

    //-------------数据日报-------------------
    val qjBrandReport = ObservableField<ReportQJBrandBean>()

    //------------------------------------------2.品牌销量--------------------------------------
    val brandSalesList = ObservableArrayList<ReportBrandBean>()
    val brandSalesState = BrandSalesState()

    override fun onResume() {
        super.onResume()

        loadUserInfo()
        // The reset must come before loadActivityList, which reads pageNo synchronously to request
        // page 1 and clear the list.
        pageNo = 1
        loadAllData()
        loadActivityList()
    }

    fun reset() {
    }

    /**
     * 用户资料
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            val loginId = LoginManager.get().getUserId()
            flowRequest {
                ApiClient.get().getUserInfo(loginId)
            }.next { resp ->
                val user = resp.data
                if (user != null) {
                    LoginManager.get().setUserInfo(user) //保存
                    userInfo.set(user)
                }
            }
        }
    }

    //加载活动列表
    fun loadActivityList() {
        val loginId = LoginManager.get().getUserId()
        // Captured before launching so the request and the later checks use the page that was
        // asked for, even if pageNo changes while the request runs.
        val requestPage = pageNo
        viewModelScope.launch {
            loadingState.set(false)
            // On failure a later page is rolled back; e.g. page 3 failing sets pageNo to 2, so the
            // next loadNextPage asks for page 3 again. If a resume has already reset pageNo to 1,
            // the check fails and nothing is undone.
            flowRequest {
                ApiClient.get().getPlazaActivities(1, requestPage, 10, loginId, null)
            }.catchError { loadingState.set(true); if (requestPage > 1 && pageNo == requestPage) pageNo-- }
                .next { resp ->
                    loadingState.set(true)
                    val listBean = resp.data
                    if (listBean != null) {
                        val list = listBean.items
                        if (list != null) {
                            // Page 1 replaces the list and puts a blank item at index 0, so after
                            // a first page arrives the list is never shorter than one.
                            if (requestPage == 1) {
                                activityList.clear()
                                //添加一个空的条目
                                activityList.add(PlazaActivityItemBean())
                            }
                            // Because of the placeholder, a size of 1 means no real activities;
                            // e.g. page 1 with zero items sets emptyState true, while any page
                            // that adds items sets it false.
                            activityList.addAll(list)

                            //是否为空数据状态
                            emptyState.set(activityList.size == 1)
                        }
                    }
                }
        }
    }

    /**
     * 加载所有数据，此处为加载门店、Banner和品牌汇总
     */
    fun loadAllData() {
        val loginId = LoginManager.get().getUserId()
        viewModelScope.launch {
            loadingState.set(false)
            flowRequest {
                ApiClient.get().getStores(loginId)
            }.catchError { loadingState.set(true) }
                .next { resp ->
                    val list = resp.data
                    // A null or empty store list yields null, which clears storeInfo and the
                    // shared store values.
                    val store = if (list.isNullOrEmpty()) null else list[0]
                    storeInfo.set(store)
                    mainVm?.storeInfo?.value = store

                    // The banner request needs the store's plaza id, which is why banners are
                    // loaded only after the store response.
                    val plazaId = store?.plazaId ?: ""

                    //加载Banner
                    getBannerList(plazaId)

                    // The brand report does not use the store, but it is started here, so it
                    // reloads on the same cycle and is skipped when the store request fails.
                    loadQJBrandSaleByDay()
                    loadingState.set(true)


                    //把数据顺便传入到用户数据中
                    UserManager.get().setStoreInfo(store)
                }
        }
    }

    //加载Banner
    private fun getBannerList(plazaId: String) {
        viewModelScope.launch {
            flowRequest {
                ApiClient.get().getBanners(0, plazaId)
            }.next { resp ->
                //轮播图
                bannerList.value = resp.data
            }
        }
    }

    //加载枢纽品牌汇总
    private fun loadQJBrandSaleByDay() {
        viewModelScope.launch {
            flowRequest {
                ApiClient.get().getReportQJBrand()
            }.next { resp ->
                val data = resp.data
                if (data != null) {
                    qjBrandReport.set(data)
                    //加入品牌销量
                    val brandList = data.salesList
                    // The list is replaced on each report, so repeated loads do not pile up
                    // entries.
                    brandSalesList.clear()
                    brandSalesList.addAll(brandList)

                    // When the report has zero or one entries, an item flagged isEmpty is
                    // appended; e.g. one real entry gives a list of two with the flag on the
                    // second.
                    if (brandSalesList.size <= 1) {
                        var empty = ReportBrandBean()
                        empty.isEmpty = true
                        brandSalesList.add(empty)
                    }
                }
            }
        }
    }

    //加载下一页
    fun loadNextPage() {
        // The page number is advanced before the request, so the call fetches the next ten items
        // and appends them; a failed load steps it back.
        pageNo++
        loadActivityList()
    }

    //刷新
    fun refresh() {
        // Refresh repeats the whole resume sequence, including the reset to page 1.
        onResume()
    }

}
