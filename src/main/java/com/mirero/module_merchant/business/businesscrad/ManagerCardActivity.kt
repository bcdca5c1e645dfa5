package com.mirero.module_merchant.business.businesscrad

import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.dialog.PhoneDialog
import com.mirero.module_merchant.business.businesscrad.vm.CardVm
import databinding.ManagerCardBinding
import com.mirero.module_wicapp.BR

class ManagerCardActivity : BaseActivity<ManagerCardBinding, CardVm>() {

    override fun initData(bundle: Bundle?) {
        // A missing "userId" extra becomes an empty string, so loadCardInfo never receives null.
        val userId = intent.getStringExtra("userId") ?: ""

        // Passes 1 with an empty store id; MerchantCardActivity passes 2 with a real store id.
        viewModel.loadCardInfo(1, "", userId)

        // Every new mobile value opens a new PhoneDialog.
        // A value already held by the surviving view model is a replay, not a new tap.
        var skipReplay = viewModel.mobile.value != null
        viewModel.mobile.observe(this) {
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            PhoneDialog(this, it).show()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_manager_card

    override fun getVariableId(): Int = BR.managerCardVm
}
