package com.mirero.module_wicapp.business.message.vm

import androidx.databinding.ObservableArrayList
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.vm.MainVm
import message.adapter.NoticeAdapter

/**
 * One message list of the Messages tab, one row per notice type. Page 0 lists the store's notices
 * (MainVm.noticeListLiveData); page 1 lists the common messages: consultant chat (IM unread count),
 * business notices (MainVm.noticeItemLiveData), general and feedback messages.
 */
class MessageListVm : BaseViewModel() {

    /**
     * The host activity's MainVm, whose notice LiveData feed this list
     */
    private var mainVm: MainVm? = null

    private var pageType = PAGE_STORE

    /**
     * Rows shown in the list
     */
    val noticeList = ObservableArrayList<NoticeItemBean>()

    /**
     * Adapter of the list
     */
    val noticeAdapter = NoticeAdapter()

    fun setMainVm(vm: MainVm?) {
        mainVm = vm
    }

    fun setPageType(type: Int) {
        pageType = type
        noticeList.clear()
        // The common page always shows its rows, with no unread count until data arrives.
        if (pageType == PAGE_COMMON) {
            COMMON_TYPES.forEach {
                noticeList.add(NoticeItemBean.newEmptyBean(it))
            }
        }
    }

    /**
     * Notice rows of the current store. The store page takes the store's own types; the common
     * page takes only the general and feedback rows.
     */
    fun updateNoticeList(list: List<NoticeItemBean>?) {
        if (pageType == PAGE_COMMON) {
            list?.filter {
                it.noticeType == NoticeItemBean.NOTICE_MINI_COMMON_TYPE || it.noticeType == NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE
            }?.forEach {
                replaceRow(it)
            }
        } else {
            noticeList.clear()
            list?.filter { !COMMON_TYPES.contains(it.noticeType) }?.let {
                noticeList.addAll(it)
            }
        }
    }

    /**
     * Unread IM messages, shown on the consultant row of the common page.
     */
    fun updateImCount(count: Int?) {
        if (pageType != PAGE_COMMON) return
        val index = noticeList.indexOfFirst { it.noticeType == NoticeItemBean.NOTICE_IM_TYPE }
        if (index < 0) return
        val row = noticeList[index]
        row.noReads = count ?: 0
        // Setting the row again tells the list that it changed.
        noticeList[index] = row
    }

    /**
     * The newest business notice, shown on the business row of the common page.
     */
    fun updateNoticeItem(item: NoticeItemBean?) {
        if (pageType != PAGE_COMMON || item == null) return
        replaceRow(item)
    }

    private fun replaceRow(item: NoticeItemBean) {
        val index = noticeList.indexOfFirst { it.noticeType == item.noticeType }
        if (index >= 0) {
            noticeList[index] = item
        } else {
            noticeList.add(item)
        }
    }

    companion object {
        const val PAGE_STORE = 0
        const val PAGE_COMMON = 1

        /**
         * Rows of the common page, in display order.
         */
        val COMMON_TYPES = listOf(
            NoticeItemBean.NOTICE_IM_TYPE,
            NoticeItemBean.NOTICE_BUSINESS_TYPE,
            NoticeItemBean.NOTICE_MINI_COMMON_TYPE,
            NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE
        )
    }
}
