/*
 * Lists stores for a floor or category. The title and integer flag from the intent go straight to
 * ContactsStoreVm.loadList, and a search action opens SearchContactsActivity.
 */
package com.mirero.module_merchant.business.contacts

import android.content.Intent
import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.contacts.vm.ContactsStoreVm
import databinding.PlazaStoreBinding
import com.mirero.module_wicapp.BR

class FloorCategoryStoreActivity : BaseActivity<PlazaStoreBinding, ContactsStoreVm>() {

    override fun initData(bundle: Bundle?) {
        val title: String = intent?.getStringExtra("title") ?: ""
        // A missing flag becomes 0 and a missing title becomes an empty string.
        val flag: Int = intent?.getIntExtra("flag", 0) ?: 0

        viewModel.loadList(flag, title)
    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        // A null action turns into the text null here, so it never matches.
        if ("search" == action.toString()) {
            // 跳转到 搜索页面
            startActivity(Intent(this, SearchContactsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_plaza_store

    override fun getVariableId(): Int = BR.contactsStoreVm
}
