/*
 * Shows the profile header for the current store and forwards its taps. initData observes the
 * store stream of the activity-scoped MainVm, copies each value into MineVm and picks a role
 * style. It also copies the isAreaManager argument. onStartActivity then sends route strings,
 * LicenseBean objects and every other action to different pages. Because MainVm is taken from the
 * activity, fragments in the same activity read the same store data.
 */
package com.mirero.module_merchant.business.mine

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_wicapp.BR
import com.mirero.module_common.api.model.LicenseBean
import com.mirero.module_common.api.model.StoreRoleStyleBean
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.MineVm
import databinding.FragmentMineBinding
import logging.Logger
import app.route.RouteMatcher
import app.route.RouteHelper

class MineFragment : BaseFragment<FragmentMineBinding, MineVm>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_mine

    override fun getVariableId(): Int =
        BR.vm


    override fun initData(savedInstanceState: Bundle?) {

        // When the fragment has no activity this is null, so no observer is added and the store
        // fields keep their defaults.
        val mainViewModel = activity?.let {
            ViewModelProvider(it)[MainVm::class.java]
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // dead binding.
        mainViewModel?.storeLiveData?.observe(viewLifecycleOwner) { it ->
            Logger.d("==MineFragment==storeInfo===>$it")
            viewModel.store.set(it)
            // A null store gets a built-in guest style with a fixed name, white rounded background
            // and orange text; a non-null store supplies its own storeRoleStyleBean.
            if (it == null) {
                viewModel.roleStyle
                    .set(
                        StoreRoleStyleBean().apply {
                            name = "游客"
                            bg = R.drawable.bg_white_10r
                            textColor = Color.parseColor("#FFFC9127")
                        }
                    )
            } else {
                viewModel.roleStyle
                    .set(it.storeRoleStyleBean)
            }

        }

        arguments?.let {
            // getBoolean returns false when the key is absent, so a missing argument counts as not
            // an area manager.
            val booleanValue = it.getBoolean("isAreaManager")
            viewModel.isAreaManager.set( booleanValue)

        }

    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        //跳转到商务名片

        if (RouteMatcher.isRoute(action)) {
            RouteHelper.openPage(activity,action.toString())
        } else if (action is LicenseBean) {
            RouteHelper.openPage(activity,action.url)
        } else {
            // Any action that is neither a route nor a LicenseBean, null included, opens the
            // business card with viewModel.route passed as userId.
            Logger.d("params=mine=else==}=>")
            RouteHelper.openPage(context, "/merchantBusinessCard",
                extras = mapOf(
                    "userId" to viewModel.route

                )
            )
        }



    }

}
