package com.mirero.module_wicapp.business.message.vm

import api.ApiService
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.cache.ShopCacheHolder
import collections.ListUtils
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ApplyProcessBean
import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.NoticeDetailItemBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.api.model.ServiceMessageBean
import com.mirero.module_common.api.model.ApplyHistoryBeanKt.getKeyValueText
import com.mirero.module_common.api.model.request.newRequestBody
import com.mirero.module_common.base.BasePageListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import message.adapter.NoticeDetailAdapter

class MessageDetailVm : BaseViewModel() {

    /**
     * Chooses the endpoint in getMessageDetailListRequest; until selectNoticeType is called it
     * stays 0 and takes the else branch.
     */
    private var noticeType = 0

    val title = ObservableField<String>()

    /**
     * Page numbers start at 1, and the error handlers only decrement page while it is above 1. For
     * example, if loading page 2 fails, page goes back to 1, so the next loadNextPage asks for
     * page 2 again.
     */
    var page = 1
        private set
    val noticeAdapter = NoticeDetailAdapter()
    val items = ObservableArrayList<NoticeDetailItemBean>()
    /**
     * Starts false, so the first load shows the loading dialog. A finished request sets it to
     * true, and later loads then skip showLoading, since that is only called while this is false.
     */
    val loading = ObservableBoolean()
    /**
     * Recomputed from items after each successful page is added.
     */
    val empty = ObservableBoolean()

    //是否为公告消息列表
    private var announcementMode = false

    private suspend fun getMessageDetailListRequest(api: ApiService): BaseResponse<BasePageListResponse<NoticeDetailItemBean>>? {
        return when (noticeType) {
            // 待办审批列表
            NoticeItemBean.NOTICE_TODO_TYPE -> {
                // Falls back to an empty store id when no store is cached, whereas the else branch
                // passes a null storeId.
                val storeId = ShopCacheHolder.getInstance().getStore()?.storeId ?: ""
                val result = api.getTodoWorkList(page, 10, storeId)
                mapApplyProcess( result)
            }
            // 服务消息列表
            NoticeItemBean.NOTICE_MINI_COMMON_TYPE -> {
                val request = newRequestBody(
                    "busiId" to "",
                    "current" to page,
                    "size" to 10
                )
                val result = api.searchServiceList(request)
                mapServiceList( result, NoticeItemBean.NOTICE_MINI_COMMON_TYPE)
            }
            // 业主反馈列表
            NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE -> {
                val request = newRequestBody(
                    "busiId" to "",
                    "current" to page,
                    "size" to 10
                )
                val result = api.searchFeedbackList(request)
                mapServiceList( result, NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE)
            }
            // 其它类型的通知列表
            else -> {

                val storeId = ShopCacheHolder.getInstance().getStore()?.storeId
                api.getNoticeListByType(storeId, noticeType, page, 10)
            }
        }
    }


    // 映射服务消息/反馈消息列表
    private fun mapServiceList(
        result: BaseResponse<ServiceMessageBean>?,
        type: Int
    ): BaseResponse<BasePageListResponse<NoticeDetailItemBean>> {
        // Each record becomes an item tagged with the given type and is wrapped in a default
        // success response, so loadDetailList handles it like the other endpoints.
        val response = BasePageListResponse<NoticeDetailItemBean>()
        response.items = result?.data?.records?.map {
            NoticeDetailItemBean().apply {
                noticeType = type
                url = it.getPageUrl()
                createTime = it.createTimeStr
                title = it.title
                content = it.content
            }
        } as ArrayList<NoticeDetailItemBean>
        return BaseResponse.defaultSuccess(response)
    }

    // 映射待办审批列表
    private fun mapApplyProcess(
        result: BaseResponse<ApplyProcessBean>?
    ): BaseResponse<BasePageListResponse<NoticeDetailItemBean>> {
        val response = BasePageListResponse<NoticeDetailItemBean>()
        response.items = result?.data?.items?.map {
            toApplyNotice(it)
        } as ArrayList<NoticeDetailItemBean>
        return BaseResponse.defaultSuccess(response)
    }

    /**
     * The title is the bracketed contentModel title followed by the first key/value text; for
     * example, a title of Leave followed by text X gives 【Leave】X. The content is the second
     * key/value text.
     */
    private fun toApplyNotice(it: ApplyProcessItemBean): NoticeDetailItemBean {
        return NoticeDetailItemBean().apply {
            noticeType = NoticeItemBean.NOTICE_TODO_TYPE
            url = it.todoDetailPageUrl
            createTime = it.updateTime
            val model = it.contentModel
            // A null contentModel title renders as empty brackets.
            title = "【${model?.title ?: ""}】${
                getKeyValueText(
                    model?.firstLineKey,
                    model?.firstLineValue
                )
            }"

            content = getKeyValueText(
                model?.secondLineKey,
                model?.secondLineValue
            )
        }
    }

    private fun loadData() {
        if (announcementMode) {
            loadAnnouncementList()
        } else {
            loadDetailList()
        }
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // The page is advanced before the request is sent; if the request fails, the error handler
        // moves it back.
        page++
        loadData()
    }

    override fun onCreate() {
        super.onCreate()
        noticeAdapter.setViewModel(this)
    }

    /**
     * 重新加载
     */
    fun refresh() {
        // Resetting to 1 makes the next successful response replace items instead of adding to
        // them.
        page = 1
        loadData()
    }

    /**
     * 选择不同种类的通知展示
     * @param type Int 通知种类
     */
    fun selectNoticeType(type: Int) {
        noticeType = type
        // Only stores the type and updates the title; nothing is fetched until refresh or
        // loadNextPage is called.
        title.set(NoticeItemBean.getNoticeTypeBean(type).typeString)
    }

    /**
     * 修改已读状态
     * @param item NoticeDetailItemBean 消息实体
     */
    fun updateReadStatus(item: NoticeDetailItemBean) {
        val noticeId = item.id
        // Items without an id never reach the network.
        if (noticeId.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            flow {
                val api = Api
                // A null response is turned into an exception so that it goes down the catch path.
                val data = api.updateReadStatus(item.id, item.noticeType)
                    ?: throw IllegalArgumentException(
                        "数据非法，获取响应数据为空"
                    )
                emit(data)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    // Closes the dialog and rethrows the converted exception; there is no
                    // catchError here, and the empty next block ignores the result.
                    throw catchException(this@MessageDetailVm, it, true, false)
                }
                .next {}
        }
    }

    // 加载公告消息列表
    private fun loadAnnouncementList() {
        viewModelScope.launch {
            if (!loading.get()) {
                showLoading()
            }
            flow {
                val api = Api
                // Marks a request as running while the flow executes on IO.
                loading.set(false)
                val data =
                    ShopCacheHolder.getInstance().getStore()?.let {
                        api.getAnnouncementRecords(
                            page,
                            10,
                            it.plazaId,
                            it.storeId
                        )
                    }
                        ?: throw IllegalArgumentException(
                            "数据非法，获取响应数据为空"
                        )
                emit(data)
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@MessageDetailVm, it, true, false)
                }
                .catchError {
                    loading.set(true)
                    // Undoes the increment from loadNextPage so that the same page can be
                    // requested again.
                    if (page > 1) page--
                }
                .next {
                    loading.set(true)
                    // Each record is mapped with noticeType fixed at 1 and flagged as an
                    // announcement.
                    it.data?.items?.map {
                        NoticeDetailItemBean().apply {
                            id = it.id
                            eventId = it.eventId
                            title = it.title
                            content = it.content
                            createTime = it.createTime
                            type = it.type
                            noticeType = 1
                            isAnnouncement = true
                        }
                    }?.let {
                        ListUtils.safeList(it)
                    }?.let { newItems ->
                        if (page == 1) {
                            items.clear()
                        }
                        items.addAll(newItems)
                        empty.set(items.isEmpty())
                    }
                }
        }
    }

    // 加载通知列表
    private fun loadDetailList() {
        viewModelScope.launch {
            if (!loading.get()) {
                showLoading()
            }
            flow {
                val api = Api
                loading.set(false)

                // A null result from the request builder is turned into an exception, the same as
                // for announcements.
                val data = getMessageDetailListRequest(api)
                    ?: throw IllegalArgumentException(
                        "数据非法，获取响应数据为空"
                    )
                emit(data)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@MessageDetailVm, it, true, false)
                }
                .catchError {
                    loading.set(true)
                    if (page > 1) page--
                }
                .next {
                    loading.set(true)
                    // If the response has no data or no items, the list and the empty flag keep
                    // their previous values.
                    it.data?.items?.let { newItems ->
                        if (page == 1) {
                            items.clear()
                        }
                        items.addAll(newItems)
                        empty.set(items.isEmpty())
                    }
                }
        }
    }

    /**
     * 设置是否为公告消息列表
     */
    fun setAnnouncementMode(mode: Boolean) {
        // Takes effect from the next loadData call onward.
        announcementMode = mode
    }


}
