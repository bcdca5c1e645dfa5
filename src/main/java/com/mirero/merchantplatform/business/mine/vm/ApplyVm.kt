/*
 * ApplyVm keeps a paged list of application-process items, filtered by a category tab. onCreate
 * fills the tab list, selects the unfiltered tab and requests the first page. getData reads the
 * store info and runs the request on Dispatchers.IO in viewModelScope. It then replaces or extends
 * processItems depending on pageIndex. nextPage and refresh set pageIndex before calling getData.
 * changeTab only records the filter and re-enables the loading indicator; a reload has to be
 * started separately. loadingEnabled is shared state: it is cleared by every finished request and
 * set again by changeTab.
 */
package com.mirero.merchantplatform.business.mine.vm

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import c.k.j_2
import c.k.k_2
import c.r.r
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean
import com.mirero.merchantplatform.business.mine.entity.ApplyTabItemBean
import h.a.w2.g
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import shared.platform.core.net.ApiClient
import shared.platform.core.net.FlowRequestHandler
import shared.platform.core.net.catchError
import shared.platform.core.net.next
import shared.platform.core.ui.page.helper.LifecycleHelper
import shared.platform.core.ui.page.helper.LoadingHelper
import shared.platform.core.util.common.Logger
import shared.platform.core.util.common.user.UserManager

class ApplyVm : BaseViewModel() {
    val lifecycleHelper = LifecycleHelper()
    val tabItems = j_2<ApplyTabItemBean>()
    /**
     * Null means no category filter; the value is passed unchanged as the last argument of
     * getApplyProcessList.
     */
    var tabId: Int? = null
        private set

    val loadingHelper = LoadingHelper()
    val processItems = j_2<ApplyProcessItemBean>()
    val processLiveData = r<ApplyProcessItemBean>()
    val emptyLiveData = k_2()
    /**
     * The page number is 1-based; nextPage raises it before requesting, and a failed request
     * lowers it again.
     */
    var pageIndex = 1
        private set
    /**
     * This flag gates showLoading in getData, so only the first request after onCreate or
     * changeTab shows the loading indicator.
     */
    var loadingEnabled = true
    var loadingLiveData = k_2()
        private set

    override fun onCreate() {
        super.onCreate()
        lifecycleHelper.attach(this)
        loadingHelper.attach(this)
        tabItems.add(ApplyTabItemBean("全部", null))
        tabItems.add(ApplyTabItemBean("工程报修", 1))
        tabItems.add(ApplyTabItemBean("出门条", 2))
        tabItems.add(ApplyTabItemBean("商户活动", 3))
        tabItems.add(ApplyTabItemBean("施工申请", 4))
        tabItems.add(ApplyTabItemBean("延时闭店", 5))
        tabItems.add(ApplyTabItemBean("补货路线", 6))
        tabItems.add(ApplyTabItemBean("我的投诉", 7))
        tabItems.add(ApplyTabItemBean("三关一锁", 8))
        tabItems.add(ApplyTabItemBean("增值服务", 10))
        tabItems.add(ApplyTabItemBean("营销活动", 11))
        tabItems.add(ApplyTabItemBean("广播媒体发布", 12))

        // Selecting the null tab here also sets loadingEnabled before the first getData call.
        changeTab(null)
        getData()
    }

    fun getData() {
        val user = UserManager.getInstance().getStoreInfo()
        // Without store info there is no storeId to send, so only a toast is shown and no request
        // is made.
        if (user == null) {
            Toast.makeText(MerchantApplication.getAppContext(), "没有门店信息", Toast.LENGTH_SHORT).show()
            return
        }
        viewModelScope.launch {
            if (loadingEnabled) showLoading()
            flow {
                emptyLiveData.k(false)
                // The page size is fixed at 10, and the current tabId, possibly null, is sent as
                // the filter.
                val response = ApiClient.getService().getApplyProcessList(pageIndex, 10, user.storeId, tabId)
                // A null response is turned into an exception instead of being emitted.
                response ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }.flowOn(Dispatchers.IO)
                .g(FlowRequestHandler(this@ApplyVm, this@ApplyVm, true, null))
                .catchError {
                    // emptyLiveData is given false when a request starts and true when it
                    // finishes, on both the error path and the success path.
                    emptyLiveData.k(true)
                    loadingEnabled = false
                    // This undoes the increment made by nextPage, so a retry asks for the same
                    // page: going from page 2 to 3 and failing leaves pageIndex at 2. Page 1 is
                    // never lowered.
                    if (pageIndex > 1) pageIndex--
                }
                .next {
                    emptyLiveData.k(true)
                    loadingEnabled = false
                    val applyTodoListResponse = it.data
                    if (applyTodoListResponse != null) {
                        val itemList: List<ApplyProcessItemBean>? = applyTodoListResponse.items
                        // A null item list leaves processItems unchanged and skips
                        // loadingLiveData.
                        if (itemList == null) {
                            return@next
                        }
                        // 第一页时先清空旧数据
                        if (pageIndex == 1) processItems.clear()
                        // Later pages are appended, so two full pages give 20 items.
                        processItems.addAll(itemList)
                        // This is true only when the accumulated list is empty, for example when
                        // page 1 returns no items.
                        loadingLiveData.k(processItems.size == 0)
                    }
                }

        }
    }

    fun nextPage() {
        pageIndex++
        getData()
    }

    fun refresh() {
        // Resetting to 1 makes the next successful response clear processItems before adding
        // items.
        pageIndex = 1
        getData()
    }

    // 切换分类，重新允许显示加载框
    fun changeTab(tabId: Int?) {
        // This neither resets pageIndex nor fetches; call refresh afterwards to load page 1 of the
        // new tab.
        this.tabId = tabId
        loadingEnabled = true
    }
}
