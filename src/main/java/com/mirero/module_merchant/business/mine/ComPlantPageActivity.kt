/*
 * Hosts the complaint page and passes the launching intent's fromFlag extra to the view model; an
 * examineComplaint start request opens the /myApply route and closes this page.
 */
package com.mirero.module_merchant.business.mine

import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.ComPlantVm
import databinding.ComPlantBaseBinding
import app.route.RouteHelper
import com.mirero.module_wicapp.BR

class ComPlantPageActivity : BaseActivity<ComPlantBaseBinding, ComPlantVm>() {
    override fun getVariableId() = BR.comPlantVm
    override fun getLayoutId() = R.layout.activity_complant_page
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so initFromFlag always receives a non-null
        // value.
        val fromFlag: String = intent.getStringExtra("fromFlag") ?: ""
        getViewModel().initFromFlag(fromFlag)
    }

    override fun onStartActivity(startNext: Any?) {
        super.onStartActivity(startNext)
        // This compares the string form of startNext, so a null startNext becomes "null" and
        // matches nothing.
        if (startNext.toString() == "examineComplaint") {
            RouteHelper.openPage(this, "/myApply")
            finish()
        }
    }
}
