/*
 * Routes taps from the lower list of the profile screen. The bound MineListVm layout sends string
 * action keys through onStartActivity, and each known key opens one page through RouteHelper. Some
 * pages open from the hosting activity and others from the context. The license entry takes its
 * target from the view model's licenseData, so that value must be filled before the tap arrives.
 */
package com.mirero.module_merchant.business.mine

import android.os.Bundle
import com.mirero.module_wicapp.BR
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.MineListVm
import databinding.IncludeMineBottomListBinding
import logging.Logger
import app.route.RouteHelper

class MineBottomListFragment :
    BaseFragment<IncludeMineBottomListBinding, MineListVm>() {


    override fun getLayoutId(): Int =
        R.layout.include_mine_bottom_list

    override fun getVariableId(): Int =
        BR.listVm

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        Logger.d("onStartActivity====>$action")

        // Actions are matched by equality with fixed string keys; an unknown key or a non-string
        // action matches no branch and opens nothing.
        if (action == "toLicense") {
            val fireFight = viewModel.licenseData.get()
            // A null licenseData means nothing is opened, so a tap before the license has loaded
            // is ignored.
            if (fireFight != null) {
                Logger.d("=click==toFireFight2==" + fireFight.url + "==>")
                RouteHelper.openPage(activity,fireFight.url)
            }
        } else if (action == "pushSet") {
            RouteHelper.openPage(context, "/PushSettingActivity")
        } else if (action == "meeting") {
            RouteHelper.openPage(activity,"meetingPage")
        } else if (action == "apply") {
            RouteHelper.openPage(context, "/myApply")
        } else if (action == "pay") {
            // These three targets pass through buildPageUrl first, while the other branches pass
            // their path unchanged.
            RouteHelper.openPage(context, RouteHelper.buildPageUrl("/paymentAuthorization"))
        } else if (action == "bill") {
            RouteHelper.openPage(context, RouteHelper.buildPageUrl("/onlinePayment"))
        } else if (action == "invoice") {
            RouteHelper.openPage(context, RouteHelper.buildPageUrl("/pageInvoiceDownload"))
        } else if (action == "userInfo") {
            RouteHelper.openPage(context, "/personalInfo")
        } else if (action == "advice") {
            RouteHelper.openPage(context, "/myProposal")
        }

    }
}
