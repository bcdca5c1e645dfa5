/*
 * A second profile screen with a scroll-aware top bar. initData feeds the activity-scoped MainVm
 * store into MineVm, using a green guest style when the store is null, and reads isAreaManager. It
 * also recolours the top bar as the scroll view moves. onStartActivity maps string action keys to
 * several targets: settings, a support phone dialog, app sharing, real-name verification, the
 * business card and insurance pages. Some of these targets are in-app paths and others are
 * external web pages.
 */
package com.mirero.module_merchant.business.mine

import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_wicapp.BR
import com.mirero.module_common.api.model.StoreRoleStyleBean
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.base.getDp
import com.mirero.module_common.vm.MainVm
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.dialog.PhoneDialog
import com.mirero.module_merchant.business.mine.vm.MineVm
import databinding.FragmentMine2Binding
import logging.Logger
import app.share.shareApp
import app.route.RouteHelper

class MineFragment2 : BaseFragment<FragmentMine2Binding, MineVm>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_mine2

    override fun getVariableId(): Int =
        BR.vm


    override fun initData(savedInstanceState: Bundle?) {

        val mainViewModel = activity?.let {
            ViewModelProvider(it)[MainVm::class.java]
        }

        // Observes against the fragment itself, so delivery follows the fragment's lifecycle
        // rather than its view's.
        mainViewModel?.storeLiveData?.observe(this) { it ->
            Logger.d("==MineFragment==storeInfo===>$it")
            viewModel.store.set(it)
            // A null store falls back to a fixed guest style built from a green background colour
            // string and white text; a non-null store supplies storeRoleStyle.
            if (it == null) {
                viewModel.roleStyle
                    .set(
                        StoreRoleStyleBean().apply {
                            name = "游客"
                            bgColor = "#2FAD42"
                            textColor = Color.parseColor("#FFFFFF")
                        }
                    )
            } else {
                viewModel.roleStyle
                    .set(it.storeRoleStyle)
            }

        }

        arguments?.let {
            val booleanValue = it.getBoolean("isAreaManager")
            // An absent argument reads as false.
            viewModel.isAreaManager.set( booleanValue)

        }


        // the top bar turns white once the content has scrolled past 20dp
        vdb.scrollView.apply {
            setOnScrollChangeListener { _: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                Logger.d("setOnScrollChangeListener===>$scrollY")
               // Runs on every scroll event. Above getDp(20f) the bar is painted opaque white; at
               // or below it, colour 0, which is fully transparent, so scrolling back to the top
               // clears it again.
               if(scrollY > getDp(20f)) {
                   vdb.topBar.setBackgroundColor(Color.WHITE)
               }else {
                   vdb.topBar.setBackgroundColor(0)
               }
            }
        }






    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        Logger.d("==onStartActivity===>$action")
        // Actions are compared with fixed string keys; unknown keys and non-string actions fall
        // through and open nothing.
        if (action == "toSettings") {
            RouteHelper.openPage(context, "/systemSetting")
        } else if (action == "toService") {
            // The dialog needs a context, so nothing is shown while the fragment is detached.
            context?.let {
                PhoneDialog(it, "400 000 0000").apply {
                    show()
                }
            }
        } else if (action == "toShare") {
            context?.let { shareApp(it) }
        }else if (action == "toRealName") {
            RouteHelper.openPage(context, "/real_name")
        } else if (action == "toLookSelf") {
            // The same business card target as MineFragment, with viewModel.route passed as
            // userId.
            RouteHelper.openPage(
                context, "/merchantBusinessCard",
                extras = hashMapOf(
                    "userId" to viewModel.route

                )
            )


        } else if (action == "insuranceList") {
            //保险申报普通险种清单
            RouteHelper.openPage(context, RouteHelper.buildPageUrl("insuranceList" + "?type=1"))


        } else if (action == "insuranceBill") {
            //保险申报普通险种清单
            RouteHelper.openPage(context, "https://api.xiebao18.com/dispatch/cps/insureList?")


        } else if (action == "insuranceClaim") {
            //保险申报普通险种 理赔服务
            RouteHelper.openPage(context, "https://www.bxy18.com/index?bindingSource=110&caseSource=48&isMember=0")


        }

    }


}
