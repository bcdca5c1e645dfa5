package com.mirero.module_merchant.business.message.adapter

import androidx.databinding.ViewDataBinding
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.NoticeDetailItemBean
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.message.vm.NoticeDetailVm
import databinding.InvoiceItemBinding

/**
 * Rows of the notice detail list (NoticeDetailVm.items): time, title and content of each notice
 * or announcement. A tap marks the notice read and opens its page.
 */
class NoticeDetailAdapter : BaseBindingAdapter<NoticeDetailItemBean>() {

    private var viewModel: NoticeDetailVm? = null

    fun bindViewModel(vm: NoticeDetailVm?) {
        viewModel = vm
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_notice_detail

    override fun bind(binding: ViewDataBinding, item: NoticeDetailItemBean, position: Int) {
        // adapter_notice_detail's binding names its views after another row: timeView is
        // time_tv, contentView is title_tv and amountView is content_tv.
        val row = binding as InvoiceItemBinding
        row.timeView.text = item.createTime ?: ""
        row.contentView.text = item.title ?: ""
        row.amountView.text = item.contentString
        row.root.setOnClickListener {
            viewModel?.updateReadStatus(item)
            // A general or feedback message without a link has no page to open.
            if (item.isNOMINIMessageUrl()) return@setOnClickListener
            RouteHelper.openPage(it.context, item.pageUrl)
        }
    }
}
