/*
 * Renders a vertical list with the home section in the first row, category grids in the middle
 * rows and one extra bottom row after the data. The home row hosts a service view bound to that
 * item's localItemList, and each category row hosts a five-column ServerIconAdapter grid. Adds and
 * removes from either kind of row go to the view model's home services. Setting editMode rebinds
 * every row, so the nested adapters pick up the new mode. Nested adapters are created on a row's
 * first bind and only refreshed after that.
 */
package servicetool

import androidx.databinding.ViewDataBinding
import app.binding.AbstractHomeServiceBinding
import app.binding.RecyclerTextBinding
import logging.Logger
import app.ui.scroll.BaseBindingAdapter
import app.ui.scroll.GridLayoutFactory
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.base.setRVItemDecoration
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm

class ServiceToolListAdapter : BaseBindingAdapter<ServiceToolBean>() {
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var editStartListener: (() -> Unit)? = null

    var viewModel: BaseServiceVm? = null

    private val typeHome = 1
    private val typeOther = 2
    private val typeBottom = -1
    var serviceType: String = ""

    /**
     * With three data items getItemCount is 4: position 0 is the home row, 1 and 2 are category
     * rows, and position 3 equals the data size and is the bottom row. With no data the only row,
     * position 0, matches the first branch and gets the home type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> typeHome
            super.getItemCount() -> typeBottom
            else -> typeOther
        }
    }

    /**
     * The argument is the view type from getItemViewType, mapped to a layout here; any type other
     * than home or bottom gets the category layout.
     */
    override fun getLayoutId(position: Int): Int {
        return when (position) {
            typeHome -> R.layout.wic_item_service_tool_home
            typeBottom -> R.layout.wic_item_list_bottom_layout
            else -> R.layout.wic_item_service_tool_other
        }
    }

    // 末尾多一个底部条目
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun bind(binding: ViewDataBinding, item: ServiceToolBean, position: Int) {
        Logger.log("TYPE_MORE==b==$binding==position==$position")
        if (binding is AbstractHomeServiceBinding) {
            // 首页 item 的情况， 里面包含了一个 service
            val shadowVm = binding.serviceView.getAdapter() ?: kotlin.run {
                binding.serviceView.bindServiceList(item.localItemList, this, serviceType, ServiceIconAdapter.getServiceType())
                binding.serviceView.setEditStartCallBack {
                    // This assignment goes through the setter, so a long press in the home row
                    // rebinds all rows and switches the category grids to edit mode too.
                    editMode = true
                    editStartListener?.invoke()
                    Logger.log("TouchHelper=Start=invoke")
                }
                binding.serviceView.setOnItemEditClickCallBack { serviceToolBean, isAdd ->
                    if (isAdd) {
                        viewModel?.addHomeService(serviceToolBean)
                    } else {
                        viewModel?.removeHomeService(serviceToolBean)
                    }
                }
            }
            // The home adapter's edit flag is overwritten on every rebind, so it always follows
            // editMode.
            if (shadowVm is ServiceIconAdapter) {
                // 将其中的编辑项同步为当前的编辑模式
                shadowVm.isEdit = editMode
                shadowVm.notifyDataSetChanged()
                binding.serviceView.resetEditState()
            }
        } else if (binding is RecyclerTextBinding) {
            // 几个大列表
            binding.emptyText.text = item.name
            binding.recyclerView.setHasFixedSize(true)
            val rvAdapter = binding.recyclerView.adapter ?: kotlin.run {
                binding.recyclerView.adapter = ServerIconAdapter().apply {
                    setData(item.localItemList)
                    isEdit = editMode
                    itemEditClickListener = { serviceToolBean, isAdd ->
                        if (isAdd) {
                            viewModel?.addHomeService(serviceToolBean)
                        } else {
                            viewModel?.removeHomeService(serviceToolBean)
                        }
                    }
                    viewModel = this@ServiceToolListAdapter.viewModel
                }
                // Five columns per category grid. The decoration count check keeps a recycler that
                // already has a decoration from getting a second one.
                binding.recyclerView.layoutManager = GridLayoutFactory.create(5)
                if (binding.recyclerView.itemDecorationCount == 0) {
                    setRVItemDecoration(binding.recyclerView)
                }
                // Returning here skips the refresh below, because the new adapter has just been
                // given its data and edit mode.
                return
            }
            (rvAdapter as? ServerIconAdapter)?.run {
                setData(item.localItemList)
                isEdit = editMode
            }
            // The refresh runs for any existing adapter, even one that is not a ServerIconAdapter.
            rvAdapter.notifyDataSetChanged()

        }
    }
}
