/*
 * Backs a notice detail screen by loading one paged list, either notices of the current noticeType
 * or announcements depending on editing, into the observable detailList with a page size of 10.
 * loadNextPage and refresh set pageNum and then call loadList, which picks the loader. Each loader
 * clears the list on page 1 and appends on later pages. Both loaders and deleteRead use
 * loadingState to decide whether showLoading is called. editing also drives the bottom label text.
 */
package com.mirero.merchantplatform.business.message.vm

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.message.entity.NoticeDetailItemBean
import com.mirero.merchantplatform.business.message.entity.NoticeItemBean
import lib.shared.app.network.catchError
import lib.shared.app.network.collectEach
import lib.shared.app.network.flowRequest
import lib.shared.app.utils.tools.account.LoginManager
import lib.shared.app.utils.tools.account.UserManager
import lib.shared.app.utils.tools.toast
import lib.shared.app.view.list.paging.PagingHelper
import kotlinx.coroutines.launch

class NoticeDetailVm : BaseViewModel() {

    /**
     * Assigning a type also refreshes the bound type name from NoticeItemBean.getNoticeTypeBean,
     * so set it before the first load.
     */
    var noticeType: Int = 0
        set(value) {
            field = value
            typeNameData.set(NoticeItemBean.getNoticeTypeBean(value).typeString)
        }

    private val typeNameData: ObservableField<String> = ObservableField()

    fun getTypeName(): ObservableField<String> = typeNameData

    /**
     * Stays empty until editing is assigned, because the editing setter does not run for its
     * initial value.
     */
    private val bottomTextData: ObservableField<String> = ObservableField("")

    fun getBottomText(): ObservableField<String> = bottomTextData

    private val iconData: ObservableField<Drawable> = ObservableField()

    fun getIcon(): ObservableField<Drawable> = iconData

    /**
     * Bound to this view model in onCreate.
     */
    private val refreshHelper = PagingHelper()
    val detailList = ObservableArrayList<NoticeDetailItemBean>()

    /**
     * Is false while a request runs and true once it succeeds or fails. Loaders call showLoading
     * only while it is false, which is the case for the first load and after deleteRead resets it.
     */
    val loadingState = ObservableBoolean()

    val emptyState = ObservableBoolean()

    /**
     * Only loadNextPage, refresh and the failure handlers change it. For example, if page 3 fails
     * it drops back to 2, and it never drops below 1.
     */
    var pageNum = 1
        private set

    /**
     * When editing is true the bottom text is cleared and loadList fetches announcements. When it
     * is false the text shows the delete-read label and loadList fetches notices.
     */
    var editing = false
        set(value) {
            field = value
            if (value) {
                bottomTextData.set("")
            } else {
                bottomTextData.set("删除已读")
            }
        }

    /**
     * Ignored while editing. Otherwise it passes the "deleteRead" key to startActivity.
     */
    fun requestDeleteRead() {
        if (editing) {
            return
        }
        startActivity.l("deleteRead")
    }

    /**
     * Deletes read notices of the current type for the user's store, then restarts from page 1.
     * Resetting loadingState first makes that refresh show loading again.
     */
    fun deleteRead() {
        val storeId = UserManager.getInstance().getUserInfo()?.storeId
        viewModelScope.launch {
            showLoading()
            flowRequest {
                deleteReadNotices(storeId, noticeType)
            }.collectEach {
                loadingState.set(false)
                refresh()
                toast("已读删除完成")
            }
        }
    }


    fun getRefreshHelper(): PagingHelper {
        return refreshHelper
    }

    /**
     * Uses pageNum as already set by loadNextPage or refresh.
     */
    fun loadList() {
        if (editing) {
            loadAnnouncementList()
        } else {
            loadDetailList()
        }

    }

    override fun onCreate() {
        super.onCreate()
        refreshHelper.bind(this)
    }

    fun loadAnnouncementList() {
        viewModelScope.launch {
            val show = !loadingState.get()
            if (show) {
                showLoading()
            }
            flowRequest {
                loadingState.set(false)
                val info = UserManager.getInstance().getUserInfo()
                // Without store info no request is made; the null response is rejected by flowRequest
                if (info == null) {
                    null
                } else {
                    getAnnouncementList(pageNum, 10, info.plazaId, info.storeId)
                }
            }.catchError {
                loadingState.set(true)
                if (pageNum > 1) pageNum--
            }.collectEach {
                loadingState.set(true)
                // Every announcement is copied into a detail item with noticeType 1 and
                // isAnnouncement set. When items is null the list and emptyState stay unchanged.
                it.data?.items?.map { item ->
                    NoticeDetailItemBean().apply {
                        id = item.id
                        eventId = item.eventId
                        title = item.title
                        content = item.content
                        createTime = item.createTime
                        type = item.type
                        noticeType = 1
                        isAnnouncement = true
                    }
                }?.let { list ->
                    if (pageNum == 1) {
                        detailList.clear()
                    }
                    detailList.addAll(list)
                    emptyState.set(detailList.size == 0)
                }
            }
        }
    }

    fun loadDetailList() {
        viewModelScope.launch {
            val show = !loadingState.get()
            if (show) {
                showLoading()
            }
            flowRequest {
                loadingState.set(false)
                val user = LoginManager.getInstance().getLoginResponse()
                // For users with isQJRole, an empty store id is sent instead of the user's store
                // id.
                if (user != null && user.isQJRole) {
                    getNoticeDetailList("", noticeType, pageNum, 10)
                } else {
                    getNoticeDetailList(
                        UserManager.getInstance().getUserInfo()?.storeId,
                        noticeType,
                        pageNum,
                        10
                    )
                }
            }.catchError {
                loadingState.set(true)
                if (pageNum > 1) pageNum--
            }.collectEach {
                loadingState.set(true)
                // A response without items leaves the list and emptyState as they were.
                if (it.data?.items != null) {
                    if (pageNum == 1) {
                        detailList.clear()
                    }
                    detailList.addAll(it.data?.items!!)
                    emptyState.set(detailList.size == 0)
                }
            }
        }
    }


    fun loadNextPage() {
        // The page number advances before the request is sent; a failed load steps it back.
        pageNum += 1
        loadList()
    }

    /**
     * Page 1 clears detailList before the new rows are added, so the list is replaced rather than
     * appended.
     */
    fun refresh() {
        pageNum = 1
        loadList()
    }

    /**
     * Sends the read mark and ignores the result. The passed item itself is not changed here.
     */
    fun updateReadStatus(item: NoticeDetailItemBean) {
        viewModelScope.launch {
            flowRequest {
                markNoticeRead(item.id, item.noticeType)
            }.collectEach {
            }
        }
    }
}
