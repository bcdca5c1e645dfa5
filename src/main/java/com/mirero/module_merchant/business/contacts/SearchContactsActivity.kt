/*
 * Runs contact searches. Each keyword submitted through the search bar goes to
 * ContactsSearchVm.toSearch, and the cancel text hides the keyboard and leaves the page.
 */
package com.mirero.module_merchant.business.contacts

import app.files.StatusBarUtils
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.contacts.vm.ContactsSearchVm
import databinding.SearchContactsBinding
import tools.KeyboardUtils
import com.mirero.module_wicapp.BR

/**
 * 搜索联系人页面
 */
class SearchContactsActivity : BaseActivity<SearchContactsBinding, ContactsSearchVm>() {

    override fun initData(bundle: Bundle?) {
        vdb.viewSearchBar.setOnSearchListener {
            runSearch(it)
        }
        vdb.viewSearchBar.cancelTextView.setOnClickListener {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // page.
            KeyboardUtils.hide(it)
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun runSearch(key: String) {
        viewModel.toSearch(key)
    }

    override fun getLayoutId(): Int = R.layout.activity_search_contacts

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
        // Immersive mode is enabled first, and then the light status bar style is switched on.
        StatusBarUtils.setLightStatusBar(this, true)
    }

    override fun getVariableId(): Int = BR.contactsSearchVm
}
