package com.mirero.merchantplatform.business.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.home.vm.TodoListVm
import com.mirero.module_common.vm.MainVm
import com.mirero.module_common.dialog.QRCodeDialog
import com.mirero.module_common.api.model.ApplyProcessItemBean
import app.files.ChatUrlUtils
import app.route.RouteHelper
import logging.Logger
import com.mirero.merchantplatform.databinding.FragmentTodoListBinding

class TodoListFragment : BaseFragment<FragmentTodoListBinding, TodoListVm>() {
    override fun getLayoutId(): Int = R.layout.fragment_todo_list

    // data-binding variable id of the view model
    override fun getVariableId(): Int = 56

    override fun initData(savedInstanceState: Bundle?) {
        // Same shared MainVm instance as the other home tabs, so one store switch refreshes every
        // tab that observes it.
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        mainVm?.storeLiveData?.observe(this) {
            Logger.e("==home=storeId===TodoListFragment")
            viewModel.storeId = it?.storeId
            viewModel.onRefresh()
        }
        val homeVm = parentFragment?.let { ViewModelProvider(it).get(HomeVm::class.java) }
        viewModel.homeVm = homeVm
        homeVm?.onLoadMore?.observe(this) {
            // 0 is this tab's index in HomeVm's load-more signal; any other value belongs to a
            // sibling tab and is ignored.
            if (it == 0) {
                Logger.e("==home=onLoadMore===TodoListFragment")
                viewModel.onLoadMore()
            }
        }

        viewModel.action.observe(this) {
            // When both flags are set, only the QR dialog is shown because of the else-if.
            if (it.isShowQrCode) {
                activity?.let { it1 -> QRCodeDialog(it1, it.qrCodeUrl).show() }
            } else if (it.isShowRate) {
                it.openTodoRatePage()
            }

        }
    }


    /**
     * The base handling runs first; any params that are not an ApplyProcessItemBean get only that
     * base handling and no route here.
     */
    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        if (params is ApplyProcessItemBean) {
            val id = params.longEventId
            val status = params.status
            val contentModel = params.contentModel
            Logger.e("todoList===${params}")
            // Type values outside 1 to 23 match no branch, so the tap opens nothing.
            when (params.type) {
                1 -> {
                    RouteHelper.openPage(context, "repairDetail?id=$id")
                }
                2 -> {
                    RouteHelper.openPage(context, "goOutApplyDetail?id=$id")
                }
                3 -> {
                    RouteHelper.openPage(context, "activityDetail?id=$id")
                }
                4 -> {
                    RouteHelper.openPage(context, "meetingDetail?subId=$id")
                }
                5 -> {
                    RouteHelper.openPage(context, "constructionDetail?id=$id")
                }
                6 -> {
                    // Unlike the other routes, the id goes in a parameter map with a 0 argument
                    // instead of in the query string.
                    RouteHelper.openPage(context, "delayCloseDetail",0, hashMapOf("id" to id))
                }
                7 -> {
                    RouteHelper.openPage(context, "replenishApplyDetail?id=$id")
                }
                8 -> {
                    // Both longEventId and the bean's own id go into the link, with fixed notice
                    // and type values.
                    val url =
                        "https://h5.merchant-platform.example/h5-app-sh/#/auth/bulletin?eventId=${id}&id=${params.id}&noticeType=1&type=1&page=home"
                    RouteHelper.openPage(context, url)
                }
                9 -> {
                    // Uses eventId, not longEventId, to build the page link through ChatUrlUtils.
                    val plazaActivityUrl = ChatUrlUtils.toPageUrl(params.eventId)
                    RouteHelper.openPage(context, plazaActivityUrl)
                }
                10 -> {
                    // Status 0 opens the upload form; any other status opens the read-only detail.
                    if (status == 0) {
                        RouteHelper.openPage(context, "certificateUpload?id=$id")
                    } else {
                        RouteHelper.openPage(context, "certificateUploadDetail?id=$id")
                    }
                }

                11 -> {
                    RouteHelper.openPage(context, RouteHelper.buildPageUrl("/paymentAuthorization"))
                }

                12 -> {
                    RouteHelper.openPage(context, RouteHelper.buildPageUrl("/onlinePayment"))
                }

                13 -> {
                    RouteHelper.openPage(context, "freeServiceApplyPage")
                }

                14 -> {//搜集营业额
                    // Only status 2 passes the id, so the upload page edits that record; otherwise
                    // it starts a new upload for the date. A null contentModel or value gives an
                    // empty date, as in date= with nothing after it.
                    if (status == 2) {
                        RouteHelper.openPage(context, "sellUpload?id=$id&date=${contentModel?.secondLineValue ?: ""}")
                    } else {
                        RouteHelper.openPage(context, "sellUpload?date=${contentModel?.secondLineValue ?: ""}")
                    }
                }
                15->{
                    RouteHelper.openPage(context, "marketingDetail?id=$id")
                }
                16->{
                    RouteHelper.openPage(context, "broadcastMediaDetailPage?id=$id")
                }
                17->{
                    val url =
                        "https://h5.merchant-platform.example/h5-app-sh/#/auth/question?eventId=$id&noticeType=3&type=8"
                    RouteHelper.openPage(context, url)
                }
                // Types 18, 19 and 20 all open the same page and pass no id.
                18,19,20->{//去预验房
                    RouteHelper.openPage(context, "fixupPrecheck")
                }
                21->{
                    RouteHelper.openPage(context, "insuranceList")
                }
                // Types 22 and 23 open the list filtered by id, while type 21 opens it with no id.
                22,23->{
                    RouteHelper.openPage(context, "insuranceList?id=$id")
                }
            }
        }
    }

}
