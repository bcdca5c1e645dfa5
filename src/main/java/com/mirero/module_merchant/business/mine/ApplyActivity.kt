/*
 * Shows the application-process screen and reacts to the view model's applyProcessData. A bean
 * flagged isShowQrCode opens a QR code dialog for its qrCodeUrl; otherwise a bean flagged
 * isShowRate opens its rate page. When the base class passes an ApplyProcessItemBean to
 * onStartActivity, the activity routes to a detail page chosen by that bean's type and
 * longEventId.
 */
package com.mirero.module_merchant.business.mine

import android.os.Bundle
import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.ApplyProcessItemBeanKt.goApplyDetailPageByType
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.dialog.QRCodeDialog
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.ApplyVm
import databinding.ApplyBindingBase
import com.mirero.module_wicapp.BR

class ApplyActivity : BaseActivity<ApplyBindingBase, ApplyVm>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_apply
    }
    override fun getVariableId(): Int {
        return BR.applyVm
    }

    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().applyProcessData.observe(this) { applyProcessItemBean ->
            if (applyProcessItemBean.isShowQrCode) {
                QRCodeDialog(
                    this@ApplyActivity,
                    applyProcessItemBean.qrCodeUrl,
                ).show()
            } else if (applyProcessItemBean.isShowRate) {
                applyProcessItemBean.openRatePage();
            }
        }
    }

    override fun onStartActivity(startNext: Any?) {
        super.onStartActivity(startNext)
        // After the base class has handled it, any startNext that is not an ApplyProcessItemBean
        // is ignored here.
        if (startNext is ApplyProcessItemBean) {
            val applyProcessItemBean = startNext
            goApplyDetailPageByType(
                applyProcessItemBean.type,
                applyProcessItemBean.longEventId,
            )
        }
    }
}
