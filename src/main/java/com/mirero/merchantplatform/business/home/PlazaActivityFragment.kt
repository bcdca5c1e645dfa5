/*
 * Shows the plaza-activity list for the current store. Each store change from the activity-scoped
 * MainVm sets the store id and refreshes the list. A HomeVm scoped to the parent fragment supplies
 * the load-more signal.
 */
package com.mirero.merchantplatform.business.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.home.vm.PlazaActivityVm
import com.mirero.module_common.vm.MainVm
import logging.Logger
import com.mirero.merchantplatform.databinding.FragmentPlazaActivityBinding

/**
 * 广场活动
 */
class PlazaActivityFragment : BaseFragment<FragmentPlazaActivityBinding, PlazaActivityVm>() {

    override fun initData(savedInstanceState: Bundle?) {
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        mainVm?.storeLiveData?.observe(this) {
            Logger.e("==home=storeId===PlazaActivityFragment")

            viewModel.storeId = it?.storeId
            viewModel.onRefresh()
        }
        val parent = parentFragment
        // Without a parent fragment, homeVm is null and load-more never fires.
        val homeVm = if (parent != null) ViewModelProvider(parent).get(HomeVm::class.java) else null
        viewModel.homeVm = homeVm
        homeVm?.onLoadMore?.observe(this) {
            // Only the value 1 requests the next page; other values are ignored.
            if (it == 1) {
                Logger.e("==home=onLoadMore===PlazaActivityFragment")
                viewModel.onLoadMore()
            }

        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_plaza_activity
    override fun getVariableId(): Int = 37

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the loading animation once the view is gone.
        vDB.lottieLoadView.pauseAnimation()
        vDB.lottieLoadView.cancelAnimation()
    }
}
