/*
 * A view model can be handed in with setViewModel, and it is used only when an item is tapped.
 * getItemViewType picks the row type from the item's noticeType. getLayoutId turns that type into
 * a layout, and bind branches on the resulting binding class to fill that layout's views. If no
 * view model was set, taps still open pages but mark nothing read.
 */
package message.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.MessageLeaveItemBinding
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import app.binding.MessageDetailNormalBinding
import com.mirero.module_common.api.model.NoticeDetailItemBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_wicapp.business.message.vm.MessageDetailVm
import com.mirero.module_wicapp.R

/**
 * Items of one notice list (MessageDetailVm.items). Feedback messages (留言反馈) use the reply
 * layout, every other notice the normal one. A tap marks the notice read and opens its page.
 */
class NoticeDetailAdapter : BaseBindingAdapter<NoticeDetailItemBean>() {

    private var viewModel: MessageDetailVm? = null

    fun setViewModel(vm: MessageDetailVm?) {
        viewModel = vm
    }

    override fun getItemViewType(position: Int): Int {
        // Only the feedback notice type maps to TYPE_LEAVE, so any unknown or new type falls back
        // to the normal layout.
        return if (items[position].noticeType == NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE) TYPE_LEAVE else TYPE_NORMAL
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_LEAVE) {
            R.layout.wic_item_message_detail_leave
        } else {
            R.layout.wic_item_message_detail_normal
        }
    }

    override fun bind(binding: ViewDataBinding, item: NoticeDetailItemBean, position: Int) {
        // The binding class matches the layout chosen in getLayoutId, so each row fills only its
        // own views. A null title is shown as empty text.
        when (binding) {
            is MessageLeaveItemBinding -> {
                binding.messageLeaveInclude.secondText.text = item.title ?: ""
                binding.messageLeaveInclude.firstText.text = item.contentString
            }
            is MessageDetailNormalBinding -> {
                binding.timeTv.text = item.createTime ?: ""
                binding.titleTv.text = item.title ?: ""
                binding.contentTv.text = item.contentString
            }
        }
        binding.root.setOnClickListener {
            openDetail(it.context, item)
        }
    }

    private fun openDetail(context: Context, item: NoticeDetailItemBean) {
        // The read status is updated before the link check, so a notice with no page to open is
        // still marked read.
        viewModel?.updateReadStatus(item)
        // A general or feedback message without a link has no page to open.
        if (item.isNOMINIMessageUrl()) return
        RouteHelper.openPage(context, item.pageUrl)
    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_LEAVE = 1
    }
}
