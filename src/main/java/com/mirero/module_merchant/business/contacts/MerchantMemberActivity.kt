/*
 * Shows the members of one store. The store id and name from the intent are handed to
 * StoreMemberVm.initData, and a search action opens SearchContactsActivity.
 */
package com.mirero.module_merchant.business.contacts

import android.content.Intent
import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.contacts.vm.StoreMemberVm
import databinding.StoreMemberBinding
import com.mirero.module_wicapp.BR

class MerchantMemberActivity : BaseActivity<StoreMemberBinding, StoreMemberVm>() {

    override fun initData(bundle: Bundle?) {
        val storeId: String = intent?.getStringExtra("storeId") ?: ""
        val storeName: String = intent?.getStringExtra("storeName") ?: ""

        // Both values fall back to empty strings when their extras are missing, so the view model
        // always receives non-null text.
        viewModel.initData(storeId, storeName)
    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        if ("search" == action.toString()) {
            // 跳转到 搜索页面
            startActivity(Intent(this, SearchContactsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_store_member

    override fun getVariableId(): Int = BR.storeMemberVm
}
