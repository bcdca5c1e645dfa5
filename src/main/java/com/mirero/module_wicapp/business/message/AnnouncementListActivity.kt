package com.mirero.module_wicapp.business.message

import android.os.Bundle

/**
 * 公告列表 (route /publicNotice): the store's announcements, on the notice list screen in
 * announcement mode.
 */
class AnnouncementListActivity : MessageDetailActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        // Type and mode are set before refresh so the first load already uses them.
        viewModel.selectNoticeType(1)
        viewModel.setAnnouncementMode(true)
        viewModel.refresh()
    }
}
