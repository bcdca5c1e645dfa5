/*
 * Renders a mixed contacts list where each ContactsItem's viewType picks both the row layout and
 * what a tap opens. Title and text rows show the name, user rows open a business card page, and
 * plaza user, floor, category and store rows start listing activities.
 */
package com.mirero.merchantplatform.business.contacts.adapter

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.contacts.FloorCategoryStoreActivity
import com.mirero.merchantplatform.business.contacts.ManagerMemberActivity
import com.mirero.merchantplatform.business.contacts.MerchantMemberActivity
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import com.mirero.merchantplatform.business.contacts.vm.ContactsVm
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.AdapterContactsStoreLayoutBinding
import com.mirero.merchantplatform.databinding.AdapterContactsTextLayoutBinding
import com.mirero.merchantplatform.databinding.AdapterContactsTitleLayoutBinding
import com.mirero.merchantplatform.databinding.AdapterContactsUserLayoutBinding

class ContactsListAdapter : RVItemAdapter<ContactsItem>() {

    var vm: ContactsVm? = null

    /**
     * The item's viewType becomes RecyclerView's view type, so getLayoutId receives the same
     * constant; an item with viewType 6 (TYPE_STORE) gets adapter_contacts_store_layout.
     */
    override fun getItemViewType(position: Int) = dataList[position].viewType
    override fun onBindViewHolder(binding: ViewDataBinding, item: ContactsItem, position: Int) {

        // Branches follow the binding class from getLayoutId: manager and ordinary users share the
        // user binding, and plaza user, floor and category rows fall to the text binding.
        when (binding) {
            is AdapterContactsTitleLayoutBinding -> {
                binding.contactsTitleTv.text = item.name
            }
            is AdapterContactsUserLayoutBinding -> {
                binding.setVariable(59, item)
                // Visibility is set both ways because a recycled row may have been hidden for an
                // earlier item.
                binding.descriptionTv.visibility =
                    if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            is AdapterContactsStoreLayoutBinding -> {
                binding.setVariable(52, item)
            }
            is AdapterContactsTextLayoutBinding -> {
                binding.tvName.text = item.name
            }
        }
        // Each bind replaces the recycled row's listener, so a tap acts on the item now bound.
        binding.root.setOnClickListener {
            LogUtils.printE("=setOnClickListener=item===>$item")
            // Title rows match no branch, so tapping one only writes the log line.
            when (item.viewType) {
                // Both user kinds open a business card through openNativePage with userId; only
                // ordinary users also pass storeId, and each uses a different keyword page.
                TYPE_MANAGER_USER -> {
                    val params = Intent()
                    params.putExtra("userId", item.userId)
                    openNativePage(
                        context,
                        Keyword.BUSINESS_CARD_MANAGEMENT,
                        params
                    )
                }
                TYPE_USER -> {
                    val params = Intent()
                    params.putExtra("userId", item.userId)
                    params.putExtra("storeId", item.storeId)
                    openNativePage(
                        context,
                        Keyword.BUSINESS_CARD_MERCHANT,
                        params
                    )
                }
                TYPE_PLAZA_USER -> {
                    val intent = Intent(context, ManagerMemberActivity::class.java)
                    intent.putExtra("title", item.name)
                    context.startActivity(intent)
                }
                TYPE_FLOOR -> {
                    val intent = Intent(context, FloorCategoryStoreActivity::class.java)
                    intent.putExtra("title", item.name)
                    context.startActivity(intent)
                }
                // Same activity as floor rows, told apart only by the added flag 1.
                TYPE_CATEGORY -> {
                    val intent = Intent(context, FloorCategoryStoreActivity::class.java)
                    intent.putExtra("title", item.name)
                    intent.putExtra("flag", 1)
                    context.startActivity(intent)
                }
                TYPE_STORE -> {
                    val intent = Intent(context, MerchantMemberActivity::class.java)
                    intent.putExtra("storeId", item.storeId)
                    intent.putExtra("storeName", item.name)
                    context.startActivity(intent)
                }
            }

        }
    }

    /**
     * Any type not listed, including plaza user, floor and category, gets the text layout.
     */
    override fun getLayoutId(viewType: Int) = when (viewType) {
        TYPE_TITLE -> R.layout.adapter_contacts_title_layout
        TYPE_MANAGER_USER, TYPE_USER -> R.layout.adapter_contacts_user_layout
        TYPE_STORE -> R.layout.adapter_contacts_store_layout
        else -> R.layout.adapter_contacts_text_layout
    }
}
