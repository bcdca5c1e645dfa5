/*
 * Lists the members of a department named by the intent's title extra, which is passed to
 * ContactsDepartmentVm.loadList. A search action opens SearchContactsActivity, and the status bar
 * is made immersive.
 */
package com.mirero.module_merchant.business.contacts

import android.content.Intent
import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.contacts.vm.ContactsDepartmentVm
import databinding.PlazaDepartmentBinding
import app.files.StatusBarUtils
import com.mirero.module_wicapp.BR

class ManagerMemberActivity : BaseActivity<PlazaDepartmentBinding, ContactsDepartmentVm>() {

    override fun initData(bundle: Bundle?) {
        // The title extra holds the department name and is empty when absent.
        val departmentName = intent?.getStringExtra("title") ?: ""
        viewModel.loadList(departmentName)
    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        if ("search" == action.toString()) {
            startActivity(Intent(this, SearchContactsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_plaza_department
    }

    override fun getVariableId(): Int {
        return BR.contactsDepartmentVm
    }

    /**
     * Replaces the base status bar colour with an immersive bar.
     */
    override fun setStatusBarColor() = StatusBarUtils.enableImmersive(this)
}
