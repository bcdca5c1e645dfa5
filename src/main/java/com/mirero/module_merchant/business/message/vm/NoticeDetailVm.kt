/*
 * Backs a paged notice screen that shows either announcement records or the notices of one type,
 * fetching ten entries per page from Api on the IO dispatcher into an observable list tied to
 * NoticeDetailAdapter. setAnnouncementMode and setNoticeType should run before refresh or
 * loadNextPage, because reloadData picks the request from announcementMode and the notice request
 * sends noticeType. pageNum is shared by every load: refresh resets it, loadNextPage raises it,
 * and a failed page load lowers it again. The loading flag is cleared while a request runs and set
 * once it ends, which decides whether the next load shows the loading indicator.
 */
package com.mirero.module_merchant.business.message.vm

import api.service.catchError
import api.service.catchException
import api.service.next
import api.service.Api
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.files.AppUtils
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.AnnouncementBean
import com.mirero.module_common.api.model.NoticeDetailItemBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.base.BasePageListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mirero.module_merchant.business.message.adapter.NoticeDetailAdapter

class NoticeDetailVm : BaseViewModel() {

    /**
     * 通知类型
     */
    private var noticeType: Int = 0


    /**
     * 标题
     */
    private val title = ObservableField<String>()

    /**
     * 已读删除 action
     */
    private val actionLabel = ObservableField<String>("")

    /**
     * 公告模式
     */
    private var announcementMode = false

    private val icon = ObservableField<Drawable>()

    /**
     * 当前页码
     */
    private var pageNum = 1

    /**
     * 适配器
     */
    private val adapter = NoticeDetailAdapter()

    /**
     * 列表元素
     */
    private val items = ObservableArrayList<NoticeDetailItemBean>()

    /**
     * 加载完成标记
     */
    private val loading = ObservableBoolean()

    /**
     * 列表为空
     */
    private val empty = ObservableBoolean()

    /**
     * 已读删除
     */
    fun deleteRead() {
        // Announcements have no read-delete action, so this does nothing in that mode; otherwise
        // it posts the "deleteRead" key on startActivity, and the request itself is made by
        // deleteReadRecords.
        if (announcementMode) return
        startActivity.postValue("deleteRead")
    }

    /**
     * 删除已读通知记录
     */
    fun deleteReadRecords() {
        // The store id comes from the shop cache and is passed on even when no store is cached and
        // it is null.
        val storeId = ShopCacheHolder.getInstance().getStore()?.storeId
        viewModelScope.launch {
            showLoading()
            flow {
                    val api = Api
                    val response = api.deleteReadNotices(storeId, noticeType)
                    // A null response throws here, so the catch below closes the loading indicator
                    // and rethrows through catchException.
                    requireNotNull(response) { "数据非法，获取响应数据为空" }
                    emit(response)
                }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        closeLoading()
                    }.catch {
                        closeLoading()
                        throw catchException(this@NoticeDetailVm, it, true)
                    }.next {
                // Clearing the flag before refresh makes the reload of page 1 show the loading
                // indicator again, and page 1 replaces the list with the remaining records.
                loading.set(false)
                //  已读删除成功后，需要重新刷新一下页面，重置数据
                refresh()
                AppUtils.showToast("已读删除完成")
            }
        }
    }

    /**
     * 重新加载数据
     */
    fun reloadData() {
        // Only one of the two list requests runs per call, chosen by the mode flag; both read the
        // current pageNum.
        if (announcementMode) {
            loadAnnouncementList()
            return
        }
        loadDetailList()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the adapter to this view model once the lifecycle reaches onCreate.
        adapter.bindViewModel(this)
    }

    /**
     * 加载下一页
     */
    fun loadNextPage() {
        // Incremented before the request, which reads pageNum when it runs; a failed load steps it back.
        pageNum++
        reloadData()
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // Resetting to page 1 makes the load clear items before adding, instead of appending.
        pageNum = 1
        reloadData()
    }

    /**
     * 设置公告模式
     */
    fun setAnnouncementMode(announcementMode: Boolean) {
        this.announcementMode = announcementMode
        // In announcement mode the label is set to an empty string, matching deleteRead, which
        // ignores the action in that mode.
        if (announcementMode) {
            actionLabel.set("")
            return
        }
        actionLabel.set("删除已读")
    }

    /**
     * 设置通知类型
     */
    fun setNoticeType(noticeType : Int){
        this.noticeType = noticeType
        // The title text comes from the type lookup in NoticeItemBean, so it follows whatever
        // noticeType was set.
        title.set(NoticeItemBean.getNoticeTypeBean(noticeType).typeString)
    }

    /**
     *  更新点击过的明细的已读状态
     */
    fun updateReadStatus(item : NoticeDetailItemBean){
        viewModelScope.launch {
            flow {
                    val api = Api
                    // Only the id and noticeType of the clicked item are sent; nothing in items is
                    // changed after the call succeeds.
                    val response = api.updateReadStatus(item.id, item.noticeType)
                    requireNotNull(response) { "数据非法，获取响应数据为空" }
                    emit(response)
                }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        closeLoading()
                    }.catch {
                        closeLoading()
                        throw catchException(this@NoticeDetailVm, it, true)
                    }.next {

            }
        }
    }

    /********************* Getter、Setter *******************/

    fun getIcon(): ObservableField<Drawable> {
        return icon
    }

    fun getAdapter(): NoticeDetailAdapter {
        return adapter
    }

    fun getItems(): ObservableArrayList<NoticeDetailItemBean> {
        return items
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun getPageNum(): Int {
        return pageNum
    }

    fun getActionLabel(): ObservableField<String> {
        return actionLabel
    }

    fun getEmpty(): ObservableBoolean {
        return empty
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getNoticeType(): Int {
        return noticeType
    }


    /**
     * 加载公告列表
     */
    fun loadAnnouncementList() {
        viewModelScope.launch {
            if (!loading.get()) {
                showLoading()
            }
            // 请求网络数据
            flow {
                        val api = Api
                        // Cleared as the request starts; catchError and next set it back to true
                        // once the request ends, so after one finished load the next load skips
                        // showLoading.
                        loading.set(false)
                        // With no cached store, response stays null and requireNotNull fails,
                        // taking the error path.
                        val response = ShopCacheHolder.getInstance().getStore()?.let {
                            api.getAnnouncementRecords(pageNum, 10, it.plazaId, it.storeId)
                        }
                        requireNotNull(response) { "数据非法，获取响应数据为空" }
                        emit(response)
                    }.flowOn(Dispatchers.IO)
                        .onEach {
                            closeLoading()
                        }.catch {
                            closeLoading()
                            throw catchException(this@NoticeDetailVm, it, true)
                        }.catchError {
                    loading.set(true)
                    // Undoes the increment from loadNextPage: a failed load of page 3 returns
                    // pageNum to 2, so the next loadNextPage asks for page 3 again. Page 1 is
                    // never lowered.
                    if (pageNum > 1) pageNum--
                }.next {
                loading.set(true)
                // Each announcement record is copied into a NoticeDetailItemBean with noticeType 1
                // and isAnnouncement true, so both modes fill the same list type.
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
                }?.toMutableList()?.let {
                    // Page 1 replaces the list and later pages append. If data or items is null,
                    // the list and the empty flag are left unchanged.
                    if (pageNum == 1) {
                        items.clear()
                    }
                    items.addAll(it)
                    // For example, a first page with zero records leaves items empty and sets
                    // empty to true, while a later empty page keeps the earlier rows and empty
                    // stays false.
                    empty.set(items.size == 0)
                }
            }

        }
    }

    /**
     * 加载详情列表
     */
    fun loadDetailList() {
        viewModelScope.launch {
            if (!loading.get()) {
                showLoading()
            }
            // 请求网络数据
            flow {
                        val api = Api
                        loading.set(false)
                        // Same paging as the announcement request, ten per page, filtered by the
                        // store id and the current noticeType.
                        val response = api.getNoticeListByType(
                            ShopCacheHolder.getInstance().getStore()?.storeId,
                            noticeType,
                            pageNum, 10
                        )
                        requireNotNull(response) { "数据非法，获取响应数据为空" }
                        emit(response)
                    }.flowOn(Dispatchers.IO)
                        .onEach {
                            closeLoading()
                        }.catch {
                            closeLoading()
                            throw catchException(this@NoticeDetailVm, it, true)
                        }.catchError {
                    loading.set(true)
                    // Same rollback as in loadAnnouncementList: a failed load of a later page
                    // steps pageNum back by one, so the next loadNextPage asks for that page
                    // again.
                    if (pageNum > 1) pageNum--
                }.next {
                loading.set(true)
                // The notice items are added as returned, without mapping, using the same page 1
                // clear and empty flag rule as announcements.
                it.data?.items?.let {
                    if (pageNum == 1) {
                        items.clear()
                    }
                    items.addAll(it)
                    empty.set(items.size == 0)
                }
            }
        }
    }
}
