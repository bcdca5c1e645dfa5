/*
 * Keeps ServiceProcessVm in step with two shared view models and turns its events into screens. A
 * store change on the activity-scoped MainVm sets storeId and refreshes the list. A value of 2
 * from the parent-scoped HomeVm onLoadMore loads the next page. Action events open a QR code
 * dialog or a rate page. An ApplyProcessItemBean passed to onStartActivity opens its detail page
 * by type and longEventId.
 */
package com.mirero.merchantplatform.business.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.home.vm.ServiceProcessVm
import com.mirero.module_common.vm.MainVm
import com.mirero.module_common.dialog.QRCodeDialog
import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.ApplyProcessItemBeanKt.goApplyDetailPageByType
import logging.Logger
import com.mirero.merchantplatform.databinding.FragmentServiceProcessBinding

class ServiceProcessFragment : BaseFragment<FragmentServiceProcessBinding, ServiceProcessVm>() {
    override fun getLayoutId(): Int = R.layout.fragment_service_process

    // data-binding variable id of the view model
    override fun getVariableId(): Int = 46

    override fun initData(savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment in it gets the same MainVm; null while the
        // fragment is detached, and then no store updates are observed.
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        Logger.e("ServiceProcessFragment====initData====>")
        mainVm?.storeLiveData?.observe(this) {
            Logger.e("==home=storeId===ServiceProcessFragment")
            viewModel.storeId = it?.storeId
            viewModel.onRefresh()
        }
        // Scoped to the parent fragment so sibling tabs share one HomeVm; with no parent, homeVm
        // is set to null and paging is never triggered here.
        val homeVm = parentFragment?.let { ViewModelProvider(it).get(HomeVm::class.java) }
        viewModel.homeVm = homeVm
        homeVm?.onLoadMore?.observe(this) {
            if (it == 2) {
                Logger.e("==home=onLoadMore===ServiceProcessFragment")
                viewModel.onLoadMore()
            }
        }
        viewModel.action.observe(this) {
            // The QR flag is checked first, so an action with both flags set shows only the
            // dialog.
            if (it.isShowQrCode) {
                activity?.let { it1 -> QRCodeDialog(it1, it.qrCodeUrl).show() }
            } else if (it.isShowRate) {
                it.openRatePage()
            }

        }
    }

    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        if (params is ApplyProcessItemBean) {
            goApplyDetailPageByType(params.type, params.longEventId)
        }
    }


}
