/*
 * Shows the "mine" screen. It binds MineVm to its layout and reports a screen URL and fixed page
 * and module titles for Sensors analytics. It also listens for store changes from the
 * activity-wide MainVm and passes each one to MineVm. When the base class sends a "selectTenant"
 * event, it opens SelectTenantActivity.
 */
package com.mirero.module_wicapp.business.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.mine.vm.MineVm
import app.observer.FunctionObserver
import logging.Logger
import com.mirero.module_wicapp.BR
import app.binding.MineBindingBase
import org.json.JSONException
import org.json.JSONObject

class MineFragment : BaseFragment<MineBindingBase, MineVm>(), ScreenAutoTracker {

    override fun getScreenUrl(): String = MineFragment::class.java.name

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("pageTitle", "mine")
            put("moduleTitle", "mine")
        }
    }

    override fun getVariableId(): Int = BR.mineVm

    override fun getLayoutId(): Int = R.layout.wic_fragment_mine

    override fun initData(savedInstanceState: Bundle?) {
        Logger.log("MineFragment=wic=act=>activity=====>" + activity)
        // Getting MainVm from the activity's provider gives the same instance the host activity
        // uses. If the fragment has no activity, vm is null and nothing is observed.
        val vm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        Logger.log("MineFragment=wic==>vm=====>$vm")
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        vm?.storeLiveData?.observe(this, FunctionObserver {
            Logger.log("MineFragment=wic==>storeInfo=====>$it")
            // A null store value is passed on as null.
            viewModel.loadMineUIData(it as StoreModel?)
        })
    }

    override fun onStartActivity(obj: Any?) {
        // The base handling runs for every event, before the tenant check.
        super.onStartActivity(obj)
        if ("selectTenant" == obj) {
            activity?.let {
                // The result returns to the activity with request code 1103, not to this fragment.
                it.startActivityForResult(Intent(it, SelectTenantActivity::class.java), 1103)
            }
        }
    }
}
