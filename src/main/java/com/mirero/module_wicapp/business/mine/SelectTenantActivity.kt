package com.mirero.module_wicapp.business.mine

import android.app.Activity
import android.os.Bundle
import app.binding.AbstractSelectTenantBinding
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_wicapp.BR
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.mine.vm.SelectTenantVm

/**
 * 选择租户: the companies of the logged-in user; a tap switches to that company. Started for
 * result (1103) from the Mine tab.
 */
class SelectTenantActivity : BaseActivity<AbstractSelectTenantBinding, SelectTenantVm>() {

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_select_tenant
    }

    override fun getVariableId(): Int {
        return BR.selectTenantVm
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The tenant list is loaded by SelectTenantVm.onCreate and shown through the binding.
    }

    /**
     * SelectTenantVm posts here once the switch went through and the new user is cached;
     * RESULT_OK makes MainActivity reload the user and the stores.
     */
    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
