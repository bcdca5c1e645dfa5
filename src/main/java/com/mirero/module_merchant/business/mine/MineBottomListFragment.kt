package com.mirero.module_merchant.business.mine

import android.os.Bundle
import binding.BR
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.MineListVm
import databinding.IncludeMineBottomListBinding
import logging.d
import util.jump
import util.toRouter

class MineBottomListFragment :
    BaseFragment<IncludeMineBottomListBinding, MineListVm>() {


    override val layoutId: Int
        get() = R.layout.include_mine_bottom_list

    override val variableId: Int
        get() = BR.listVm

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Actions are matched by string equality. Any other action only gets the base class handling
     * plus the log line.
     */
    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        d("onStartActivity====>$action")

        if (action == "toLicense") {
            // The license bean may not be set yet. In that case tapping the license entry does
            // nothing.
            val fireFight = viewModel.licenseBean.get()
            if (fireFight != null) {
                d("=click==toFireFight2==" + fireFight.url + "==>")
                jump(activity,fireFight.url)
            }
        } else if (action == "pushSet") {
            jump(context, "/PushSettingActivity")
        } else if (action == "meeting") {
            jump(activity,"meetingPage")
        } else if (action == "apply") {
            jump(context, "/myApply")
        } else if (action == "pay") {
            // Only these three routes go through toRouter(). The other paths are passed to jump
            // unchanged.
            jump(context, "/paymentAuthorization".toRouter())
        } else if (action == "bill") {
            jump(context, "/onlinePayment".toRouter())
        } else if (action == "invoice") {
            jump(context, "/pageInvoiceDownload".toRouter())
        } else if (action == "userInfo") {
            jump(context, "/personalInfo")
        } else if (action == "advice") {
            jump(context, "/myProposal")
        }

    }
}
