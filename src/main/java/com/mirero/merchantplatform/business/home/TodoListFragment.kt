package com.mirero.merchantplatform.business.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.home.vm.TodoListVm
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.mine.dialog.QRCodeDialog
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.router.getUrlByPageName
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.getPlazaActivityUrl
import com.mirero.merchantplatform.databinding.FragmentTodoListBinding

class TodoListFragment : BaseFragment<FragmentTodoListBinding, TodoListVm>() {
    override fun getLayoutId(): Int = R.layout.fragment_todo_list

    // data-binding variable id of the view model
    override fun getVariableId(): Int = 56

    override fun initData(savedInstanceState: Bundle?) {
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        // storeId is assigned before onRefresh so the reload queries the new store.
        mainVm?.storeInfo?.observe(this) {
            LogUtils.printE("==home=storeId===TodoListFragment")
            viewModel.storeId = it?.storeId
            viewModel.onRefresh()
        }
        val homeVm = parentFragment?.let { ViewModelProvider(it).get(HomeVm::class.java) }
        viewModel.homeVm = homeVm
        // Only 0 targets this list; ServiceProcessFragment reacts to 2 on the same LiveData.
        homeVm?.onLoadMore?.observe(this) {
            if (it == 0) {
                LogUtils.printE("==home=onLoadMore===TodoListFragment")
                viewModel.onLoadMore()
            }
        }

        viewModel.action.observe(this) {
            if (it.isShowQrCode) {
                activity?.let { it1 -> QRCodeDialog(it1, it.qrCodeUrl).show() }
            } else if (it.isShowRate) {
                it.openTodoRatePage()
            }

        }
    }


    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        if (params is ApplyProcessItemBean) {
            val id = params.longEventId
            val status = params.status
            val contentModel = params.contentModel
            LogUtils.printE("todoList===${params}")
            // type selects the destination page; an unlisted type matches no branch and opens
            // nothing.
            when (params.type) {
                1 -> {
                    context.openPageByUrl("repairDetail?id=$id")
                }
                2 -> {
                    context.openPageByUrl("goOutApplyDetail?id=$id")
                }
                3 -> {
                    context.openPageByUrl("activityDetail?id=$id")
                }
                4 -> {
                    // Meeting detail takes the id as subId, not id.
                    context.openPageByUrl("meetingDetail?subId=$id")
                }
                5 -> {
                    context.openPageByUrl("constructionDetail?id=$id")
                }
                6 -> {
                    // Here the id goes in a parameter map rather than the query string.
                    context.openPageByUrl("delayCloseDetail",0, hashMapOf("id" to id))
                }
                7 -> {
                    context.openPageByUrl("replenishApplyDetail?id=$id")
                }
                8 -> {
                    // Passes longEventId as eventId together with the bean's own id.
                    val url =
                        "https://h5.merchant-platform.example/h5-app-sh/#/auth/bulletin?eventId=${id}&id=${params.id}&noticeType=1&type=1&page=home"
                    context.openPageByUrl(url)
                }
                9 -> {
                    // Uses eventId, not longEventId, to build the page URL.
                    val plazaActivityUrl = params.eventId.getPlazaActivityUrl()
                    context.openPageByUrl(plazaActivityUrl)
                }
                10 -> {
                    // Status 0 opens the upload page; any other status opens the detail page.
                    if (status == 0) {
                        context.openPageByUrl("certificateUpload?id=$id")
                    } else {
                        context.openPageByUrl("certificateUploadDetail?id=$id")
                    }
                }

                11 -> {
                    context.openPageByUrl(getUrlByPageName(path = "/paymentAuthorization"))
                }

                12 -> {
                    context.openPageByUrl(getUrlByPageName(path = "/onlinePayment"))
                }

                13 -> {
                    context.openPageByUrl("freeServiceApplyPage")
                }

                14 -> {//搜集营业额
                    // Only status 2 sends the id; both branches send secondLineValue as date,
                    // empty when contentModel or the value is null.
                    if (status == 2) {
                        context.openPageByUrl("sellUpload?id=$id&date=${contentModel?.secondLineValue ?: ""}")
                    } else {
                        context.openPageByUrl("sellUpload?date=${contentModel?.secondLineValue ?: ""}")
                    }
                }
                15->{
                    context.openPageByUrl("marketingDetail?id=$id")
                }
                16->{
                    context.openPageByUrl("broadcastMediaDetailPage?id=$id")
                }
                17->{
                    val url =
                        "https://h5.merchant-platform.example/h5-app-sh/#/auth/question?eventId=$id&noticeType=3&type=8"
                    context.openPageByUrl(url)
                }
                // These three types share one page and pass no id.
                18,19,20->{//去预验房
                    context.openPageByUrl("fixupPrecheck")
                }
                21->{
                    context.openPageByUrl("insuranceList")
                }
                // Unlike 21, these carry the id to the same insurance list page.
                22,23->{
                    context.openPageByUrl("insuranceList?id=$id")
                }
            }
        }
    }

}
