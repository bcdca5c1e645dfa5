/*
 * Hosts two child fragments in service_container_fl: store services at index 0 and common services
 * at index 1. It switches between them on tab selection or store changes, and reports screen and
 * button events to Sensors analytics. initData fills the child lists before binding the
 * activity-scoped MainVm. A null store forces the common tab with a 5-column grid and hides the
 * switcher. A present store restores the last shown tab with 4 columns. Switching is refused while
 * editStatus is 0, which means editing.
 */
package com.mirero.module_wicapp.business.servicetool

import analytics.SensorsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ServiceToolBaseBinding
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm
import com.mirero.module_wicapp.BR
import app.files.showFragment
import logging.Logger
import org.json.JSONObject
import app.ui.scroll.GridLayoutFactory

class ServiceToolFragment : BaseFragment<ServiceToolBaseBinding, ServiceToolVm>(), ScreenAutoTracker {
    /**
     * Index of the child last actually shown. It is restored when a store reappears, and it picks
     * the analytics category for edit events.
     */
    private var selectedIndex: Int = 0
    private val fragments = arrayListOf<Fragment>()
    private val fragmentTags = arrayListOf<String>()
    private var currentTag: String = "ServiceStoreFragment"

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_service_tool
    }

    override fun getVariableId(): Int {
        return BR.serviceToolVm
    }

    private fun bindViewModels() {
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        viewModel.mainVm = mainVm

        mainVm?.serviceToolsLiveData?.observe(this) {
            viewModel.serviceList.clear()
            viewModel.serviceList.addAll(it)
        }
        mainVm?.storeLiveData?.observe(this) { storeModel ->
            Logger.debug("==ServiceToolFragment==storeInfo===>$storeModel")

            // Without a store only common services apply. Index 1 is shown no matter which tab was
            // selected.
            if (storeModel == null) {
                viewModel.layoutManager.set(GridLayoutFactory.create(5))
                vdb.switchServiceView.visibility = View.GONE
                Logger.debug("ServiceToolFragment==切换到common")
                vdb.switchServiceView.switchTab(1, true)
                showChildFragment(1)
            } else {
                viewModel.layoutManager.set(GridLayoutFactory.create(4))
                vdb.switchServiceView.visibility = View.VISIBLE
                vdb.switchServiceView.switchTab(selectedIndex, true)
                showChildFragment(selectedIndex)
            }
        }
    }

    /**
     * List order defines tab positions: 0 is ServiceStoreFragment and 1 is ServiceCommonFragment.
     * Both showChildFragment and the analytics categories index by these positions.
     */
    private fun initFragments() {
        fragments.clear()
        fragments.add(ServiceStoreFragment::class.java.newInstance())
        fragmentTags.add("ServiceStoreFragment")
        fragments.add(ServiceCommonFragment::class.java.newInstance())
        fragmentTags.add("ServiceCommonFragment")
        showChildFragment(0)
    }

    private fun showChildFragment(position: Int) {
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }

        // A null status (never set) also passes, because null != 0. For example, while editing on
        // tab 0, tapping tab 1 shows the dialog, and selectedIndex and currentTag stay unchanged.
        if (viewModel.editStatus.value != 0) {
            currentTag = fragmentTags[position]
            showFragment(childFragmentManager , position ,
                         fragments , R.id.service_container_fl , fragmentTag = fragmentTags[position])
            selectedIndex = position
        } else {
            BaseAlertDialog(activity , "请先取消或者保存当前服务")
                .setNegativeGone().show()
        }
    }

    override fun getTrackProperties(): JSONObject? {
        val json = JSONObject()
        json.apply {
            put("pageTitle", "service")
            put("moduleTitle", "service")
        }
        return json
    }

    override fun getScreenUrl(): String? {
        return "${this.javaClass.name}"
    }

    /**
     * initFragments must run before observers can call showChildFragment. That method indexes
     * fragmentTags by position, which fails on empty lists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initFragments()
        // Bind Jetpack ViewModels
        bindViewModels()
        viewModel.tabSelected.observe(this) {
            Logger.debug("ServiceToolFragment==showChildFragment===>" + it)
            showChildFragment(it)
            // Tab 0 is reported as "storeService" and any other index as "commonService".
            SensorsTracker.trackServiceButtonEvent {
                buttonType = "switch"
                category = (
                    if (it == 0) "storeService"
                    else "commonService"
                )
            }
        }

        viewModel.editStatus.observe(this) {
            Logger.debug("editStatus=act=status==$it")
            // Only entering edit mode (0) is tracked, with the category taken from the currently
            // shown tab.
            if (it == 0) {
                SensorsTracker.trackServiceButtonEvent {
                    buttonType = "edit"
                    category = (
                        if (selectedIndex == 0) "storeService"
                        else "commonService"
                    )
                }
                return@observe
            }
        }
    }

    /**
     * Returns null if the child with currentTag has not been added to the child fragment manager
     * yet.
     */
    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentByTag(currentTag)
    }
}
