package com.mirero.module_merchant.business.message

import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.message.vm.NoticeDetailVm
import com.mirero.module_wicapp.BR
import databinding.ActivityNoticeDetailListBinding

/**
 * 通知列表: the notices of one type (the "noticeType" extra), 10 per page, with pull to refresh,
 * load more and "删除已读", which deletes the read ones after the user confirms.
 * AnnouncementListActivity shows the store's announcements on it.
 */
open class NoticeDetailListActivity : BaseActivity<ActivityNoticeDetailListBinding, NoticeDetailVm>() {

    override fun getLayoutId(): Int = R.layout.activity_notice_detail_list

    override fun getVariableId(): Int = BR.noticeDetailVm

    override fun initData(savedInstanceState: Bundle?) {
        // The type and mode are set before refresh so the first page is already of this type.
        viewModel.setNoticeType(intent?.extras?.get("noticeType")?.toString()?.toIntOrNull() ?: 0)
        viewModel.setAnnouncementMode(false)
        viewModel.refresh()
    }

    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        if (params == "deleteRead") {
            BaseAlertDialog(this, "确定删除全部已读消息吗？")
                .setNegativeListener("取消")
                .setPositiveListener("删除") { viewModel.deleteReadRecords() }
                .show()
        }
    }
}
