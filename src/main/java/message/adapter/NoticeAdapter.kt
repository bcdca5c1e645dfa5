package message.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.binding.MessageItemBinding
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_wicapp.R
import logging.Logger

/**
 * Rows of the Messages tab, one per notice type: icon, type name, newest title and time, unread
 * count. A tap opens that type's message list.
 */
class NoticeAdapter : BaseBindingAdapter<NoticeItemBean>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_message
    }

    override fun bind(binding: ViewDataBinding, item: NoticeItemBean, position: Int) {
        binding as MessageItemBinding
        val typeBean = item.typeBean
        binding.noticeIv.setImageResource(typeBean.imageResId)
        binding.typeTv.text = typeBean.typeString
        binding.messageTv.text = if (item.title.isNullOrEmpty()) "暂无消息" else item.title
        binding.dateTv.text = item.createTime ?: ""
        // 99+ above 99; hidden when nothing is unread.
        binding.messageNumTv.text = item.noReadString
        binding.messageNumTv.isVisible = item.noReads > 0
        binding.root.setOnClickListener {
            openNotice(it.context, item)
        }
    }

    private fun openNotice(context: Context, item: NoticeItemBean) {
        Logger.log("openNotice==noticeType==>${item.noticeType}")
        when (item.noticeType) {
            // 公告: the announcement list
            1 -> RouteHelper.openPage(context, "/publicNotice")
            // 顾问消息: the consultant chat list, named by the type's category
            NoticeItemBean.NOTICE_IM_TYPE -> RouteHelper.openPage(context, item.typeBean.category)
            // every other type: the list of that notice type
            else -> RouteHelper.openPage(context, "/newsNoticeCurrency?noticeType=${item.noticeType}")
        }
    }
}
