/*
 * Shows the contacts list, with one adapter for all row kinds. getItemViewType returns each row's
 * own viewType, and getLayoutId turns that type into a layout. bind then fills whichever binding
 * class the inflated layout produced. The click handler reads item.viewType again, so a row's
 * layout and the page it opens both follow that one field.
 */
package adapter

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.ContactsItem
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.ManagerCardActivity
import com.mirero.module_merchant.business.businesscrad.MerchantCardActivity
import com.mirero.module_merchant.business.contacts.FloorCategoryStoreActivity
import com.mirero.module_merchant.business.contacts.ManagerMemberActivity
import com.mirero.module_merchant.business.contacts.MerchantMemberActivity
import com.mirero.module_merchant.business.contacts.vm.ContactsVm
import com.mirero.module_wicapp.BR
import databinding.ContactItemBinding
import databinding.ItemNameBinding
import databinding.SingleTextBinding
import databinding.StoreContactsItemBinding

/**
 * 通讯录列表：一个 adapter 承载多种行，每行的 viewType 同时决定布局和点击后打开的页面。
 * viewType: 0 标题, 1 广场管理人员, 2 商户人员, 3 服务部门, 4 楼层, 5 业态, 6 门店。
 */
class ContactsAdapter : BaseBindingAdapter<ContactsItem>() {

    private var viewModel: ContactsVm? = null

    /**
     * Replaces the stored view model; passing null clears it.
     */
    fun setViewModel(viewModel: ContactsVm?) {
        this.viewModel = viewModel
    }

    /**
     * The type comes straight from the item. A value outside 0–6 gets the plain text layout and a
     * click that opens nothing.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * 部门、楼层、业态及未知类型都用纯文本行。
     */
    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        0 -> R.layout.adapter_contacts_title_layout
        // Managers (1) and merchant staff (2) share one user layout; only their click targets
        // differ.
        1, 2 -> R.layout.adapter_contacts_user_layout
        6 -> R.layout.adapter_contacts_store_layout
        else -> R.layout.adapter_contacts_text_layout
    }

    override fun bind(binding: ViewDataBinding, item: ContactsItem, position: Int) {
        // Dispatches on the generated binding class, not on viewType. A binding class not listed
        // here is left unfilled but still gets the click listener below.
        when (binding) {
            is SingleTextBinding -> binding.textView.text = item.name
            is ContactItemBinding -> {
                // The user layout takes its fields from the contactsItem variable; only the
                // description's visibility is set by hand.
                binding.setVariable(BR.contactsItem, item)
                // 没有描述时隐藏描述，不占位置
                binding.tvDescription.visibility =
                    if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            is StoreContactsItemBinding -> binding.setVariable(BR.contactsItem, item)
            is ItemNameBinding -> binding.name.text = item.name
        }
        // 每次绑定都换上当前条目的点击，复用的行打开的是它现在的条目
        binding.root.setOnClickListener {
            // Uses the item captured in this bind. Type 0 (title) and any unknown type match no
            // branch, so tapping those rows does nothing.
            when (item.viewType) {
                1 -> context.startActivity(
                    Intent(context, ManagerCardActivity::class.java)
                        .putExtra("userId", item.userId)
                )
                // 商户名片还需要门店 id
                2 -> context.startActivity(
                    Intent(context, MerchantCardActivity::class.java)
                        .putExtra("userId", item.userId)
                        .putExtra("storeId", item.storeId)
                )
                // Department rows pass only their name as the title; no store id goes to the
                // member page from here.
                3 -> context.startActivity(
                    Intent(context, ManagerMemberActivity::class.java)
                        .putExtra("title", item.name)
                )
                4 -> context.startActivity(
                    Intent(context, FloorCategoryStoreActivity::class.java)
                        .putExtra("title", item.name)
                )
                // 与楼层打开同一页面，只是 flag 为 1（按业态查询）
                5 -> context.startActivity(
                    Intent(context, FloorCategoryStoreActivity::class.java)
                        .putExtra("title", item.name)
                        .putExtra("flag", 1)
                )
                // Store rows open the merchant member list with the store's id, and the row's name
                // becomes that page's store name.
                6 -> context.startActivity(
                    Intent(context, MerchantMemberActivity::class.java)
                        .putExtra("storeId", item.storeId)
                        .putExtra("storeName", item.name)
                )
            }
        }
    }
}
