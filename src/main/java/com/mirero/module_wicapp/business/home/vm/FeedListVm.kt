/*
 * Loads a paged feed from Api.getFeedPageList into one in-memory list shown by the FeedAdapter
 * created in onCreate. refresh and loadMore return early unless the config flag allows the new
 * home page; otherwise they set pageNum and call loadData, which requests that page with a page
 * size of 10. Page 1 clears the list and its counters. Every page appends its items plus one
 * footer item, replacing the previous footer. A failed request steps pageNum back, so the next
 * loadMore asks for the same page again.
 */
package com.mirero.module_wicapp.business.home.vm

import api.service.Api
import app.home.adapter.FeedAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.next
import app.cache.AppSettingsCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import api.service.flowRequest
import com.mirero.module_common.api.model.FeedItemBean
import com.mirero.module_common.api.model.miniRequestEnable
import com.mirero.module_common.api.model.request.newRequestBody
import com.mirero.module_common.vm.MainVm
import kotlinx.coroutines.launch
import logging.Logger
import analytics.SensorsTracker

class FeedListVm : BaseViewModel() {
    var mainVm: MainVm? = null
    var cityCode: String = ""
    var channelType = 0
    var shopItemIndex = 0
    var dataOffset = 0


    //每次返回10个
    private val feedItems: ArrayList<FeedItemBean> = arrayListOf()

    //默认加载一次
    val loadingState = MutableLiveData(true)


    override fun onCreate() {
        super.onCreate()

        // The adapter gets feedItems through setData, and later list changes are reported to it
        // with notify calls. Adapter calls elsewhere use view.value?, so they are skipped until
        // this value has been delivered.
        view.postValue(FeedAdapter().apply {
            setData(feedItems)
        })


    }

    val view: MutableLiveData<FeedAdapter> = MutableLiveData()

    var pageNum = 1
        private set

    fun loadMore() {
        //判断是否开启新接口，没开启-不能做任何操作
        if (!miniRequestEnable(AppSettingsCacheHolder.getInstance().getAppConfig()?.newHomePageEnable))
            return

        // The page number goes up before the request and is stepped back in catchError if the
        // request fails.
        pageNum++
        view.value?.startLoadMore()
        loadData()
    }

    fun refresh() {
        //判断是否开启新接口，没开启-不能做任何操作
        if (!miniRequestEnable(AppSettingsCacheHolder.getInstance().getAppConfig()?.newHomePageEnable))
            return

        pageNum = 1
        loadData()
    }


    fun loadData() {


        // Keeps the page this call asked for. On failure, pageNum is decremented only if no other
        // call has changed it since. For example, when a loadMore from page 2 to page 3 fails,
        // pageNum is 3 and requestedPage is 3, so pageNum goes back to 2.
        val requestedPage = pageNum
        viewModelScope.launch {
            flowRequest {
                val reqParams = newRequestBody(
                    "cityCode" to cityCode,
                    "channelCode" to "zhsy_app",
                    "type" to channelType
                )
                reqParams.pageParam = hashMapOf(
                    "pageNum" to pageNum,
                    "pageSize" to 10,
                )
                Api.getFeedPageList(reqParams)
            }.catchError {
                //请求失败时回退页码，下次加载更多重新请求该页
                if (requestedPage > 1 && pageNum == requestedPage) pageNum--
                //当做列表底部Item请求异常
                view.value?.finishLoadMore()
                //隐藏菊花
                loadingState.postValue(false)
            }.next {
                loadingState.postValue(false)
                val newItems = arrayListOf<FeedItemBean>()
                it.data?.let {
                    // A first-page result resets the shop counter and the analytics offset, then
                    // removes every existing row in a single range notification.
                    if (pageNum == 1) {
                        //当是第一页的时候，需要移除
                        shopItemIndex = 0
                        dataOffset = 0
                        val range = feedItems.size
                        feedItems.clear()
                        view.value?.notifyItemRangeRemoved(0, range)
                    }


                    // Only items of resourceType 1 are remapped: those with a card image become
                    // -11, otherwise those with isScout "Y" become 7, and the rest stay 1. When
                    // channelType is 0, these items are numbered across pages, so two pages of 3
                    // such items get 1 to 6. Other channels get -1.
                    val l = it.map { feedItemBean ->
                        if (feedItemBean.resourceType == 1) {
                            if (!feedItemBean.feedCardImageUrl.isNullOrEmpty())
                                feedItemBean.resourceType = -11
                            else if (feedItemBean.isScout == "Y")
                                feedItemBean.resourceType = 7
                            else
                                feedItemBean.resourceType = 1


                            //只有全部可以进行显示
                            if (channelType == 0) {
                                shopItemIndex++
                                feedItemBean.shopItemIndex = shopItemIndex
                            } else {
                                feedItemBean.shopItemIndex = -1
                            }

                        }
                        //本地判断tab
                        feedItemBean.localCurrentTab = channelType

                        feedItemBean
                    }

                    newItems.addAll(l)

                    val footerItem = FeedItemBean()
                    footerItem.resourceType = 100
                    //统一加底部
                    newItems.add(footerItem)


                    //移除上一页的底部Item
                    if (feedItems.isNotEmpty()) {
                        // Drops the previous footer so that only the last row is a footer. After
                        // removeLast, feedItems.size equals the footer's old index.
                        feedItems.removeLast()
                        view.value?.notifyItemRemoved(feedItems.size)
                    }
                    // For example, 11 existing rows (10 items and a footer) shrink to 10 when the
                    // footer is removed, and a new page of 10 items plus its footer inserts 11
                    // rows starting at position 10.
                    val positionStart = feedItems.size
                    feedItems.addAll(newItems)

                    Logger.debug("positionStart===>$positionStart==长度=>${newItems.size}")

                    view.value?.notifyItemRangeInserted(positionStart, newItems.size)

                    // An empty page still appends a footer row, and the adapter then shows its
                    // no-more state.
                    if (it.isEmpty()) {
                        view.value?.showFooterNoMore()
                    } else {
                        view.value?.finishLoadMore()
                    }
                    SensorsTracker.trackFeedItemViews(channelType, dataOffset, it)
                    // dataOffset counts the items tracked since the last first-page load, and it
                    // is passed as the starting offset of this page.
                    dataOffset += it.size
                }
            }
        }


    }
}
