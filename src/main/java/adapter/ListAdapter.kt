package adapter

import androidx.databinding.ViewDataBinding
import app.files.ChatUrlUtils
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.PlazaActivityItemBean
import com.mirero.module_merchant.R
import databinding.RecordItemBinding

/**
 * Plaza activities of the area-manager home (HomeQJVm.activityList). With [showHeader] the first
 * row is the header placeholder and every activity names its plaza; a tap on an activity opens
 * its page.
 */
class ListAdapter(var showHeader: Boolean = false) : BaseBindingAdapter<PlazaActivityItemBean>() {

    override fun getItemViewType(position: Int): Int {
        return if (showHeader && position == 0) TYPE_HEAD else TYPE_ITEM
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_HEAD) R.layout.viewholder_plaza_avtivity_header else R.layout.viewholder_plaza_avtivity
    }

    override fun bind(binding: ViewDataBinding, item: PlazaActivityItemBean, position: Int) {
        // The header row has nothing to bind.
        if (binding !is RecordItemBinding) return
        binding.typeText.text = "【" + item.name + "】"
        binding.titleText.text = item.detail
        binding.timeText.text = "活动时间：" + item.startTime + "-" + item.endTime
        binding.plazaText.text = if (showHeader) item.plazaName else ""
        binding.root.setOnClickListener {
            RouteHelper.openPage(it.context, ChatUrlUtils.toPageUrl(item.id))
        }
    }

    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_ITEM = 1
    }
}
