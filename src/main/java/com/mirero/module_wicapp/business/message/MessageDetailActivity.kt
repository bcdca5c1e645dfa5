package com.mirero.module_wicapp.business.message

import android.os.Bundle
import app.binding.MessageDetailBinding
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_wicapp.BR
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.message.vm.MessageDetailVm
import logging.Logger

/**
 * 通知列表 (route /newsNoticeCurrency?noticeType=x): the notices of one type, 10 per page, with
 * pull to refresh and load more.
 */
open class MessageDetailActivity : BaseActivity<MessageDetailBinding, MessageDetailVm>() {

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_message_detail
    }

    override fun getVariableId(): Int {
        return BR.messageDetailVm
    }

    override fun initData(savedInstanceState: Bundle?) {
        val noticeType = getNoticeType()
        Logger.log("MessageDetail==noticeType==>$noticeType")
        // The type is set before refresh so the first page is already of this type.
        viewModel.selectNoticeType(noticeType)
        viewModel.refresh()
    }

    /**
     * The route passes noticeType as a query parameter, so it arrives as a text extra (or as a
     * number when the caller gave one). Missing or unreadable gives 0.
     */
    private fun getNoticeType(): Int {
        return intent?.extras?.get("noticeType")?.toString()?.toIntOrNull() ?: 0
    }
}
