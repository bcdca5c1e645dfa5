/*
 * Shows the service tool screen and runs a step-by-step guide over it. initData takes MainVm from
 * the activity, so the state is shared with the host and its other fragments. It mirrors MainVm's
 * tool lists into ServiceToolVm and builds the draggable four-column common-tool grid once the
 * view model signals initCommonAdapter. Each emission of guideStepsList drives one guide step. The
 * step selects its category in toolTypeRv, waits for toolItemRv to show that category's tools,
 * then highlights the matching tool view. Clicking the guide button advances currentStepsIndex and
 * re-emits the same list, which starts the next step until the index passes the end.
 */
package com.mirero.merchantplatform.business.servicetool

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.home.entity.GuideStepsBean
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.servicetool.adapter.SlideItemTouchHelper
import com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm
import com.mirero.merchantplatform.common.guide.guideServiceOther
import com.mirero.merchantplatform.common.utils.LogUtils.printE
import com.mirero.merchantplatform.databinding.FragmentSteelLayoutBinding

class ServiceToolFragment : BaseFragment<FragmentSteelLayoutBinding, ServiceToolVm>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_steel_layout
    }

    override fun getVariableId(): Int {
        return 47
    }

    override fun initData(savedInstanceState: Bundle?) {
        //共享vm
        val mainVm =
            if (activity != null)
                // The view model is scoped to the activity, so the same MainVm instance is shared.
                // If the fragment is not attached, mainVm is null and none of the MainVm observers
                // below are registered.
                ViewModelProvider(this.requireActivity())[MainVm::class.java] else null

        viewModel.mainVm = mainVm

        mainVm?.netCommonToolList?.observe(this) {
            // The existing list is cleared and refilled in place rather than replaced, so anything
            // holding a reference to viewModel.netCommonToolList sees the new items.
            viewModel.netCommonToolList.clear()
            viewModel.netCommonToolList.addAll(it)
        }
        mainVm?.commonToolList?.observe(this) {
            viewModel.initCommonList(it)
        }
        mainVm?.toolList?.observe(this) {
            viewModel.initAllToolList(it)
        }
        viewModel.initCommonAdapter.observe(this) {
            // Each emission sets a new grid layout manager, sets the adapter and attaches a fresh
            // ItemTouchHelper wrapping SlideItemTouchHelper for the common tools.
            vdb.commonToolRv.layoutManager = GridLayoutManager(context, 4)
            vdb.commonToolRv.adapter = viewModel.commonToolAdapter
            ItemTouchHelper(SlideItemTouchHelper(viewModel.commonToolAdapter)).attachToRecyclerView(vdb.commonToolRv)
        }

        mainVm?.guideStepsList?.observe(this) { guideStepsList: List<GuideStepsBean>? ->
            if (guideStepsList.isNullOrEmpty()) return@observe
            printE("==guideStepsList=当前步骤=${viewModel.currentStepsIndex}=>")
            // An index at or past the list size means every step is done. With 3 steps, index 3
            // returns here.
            if (viewModel.currentStepsIndex >= guideStepsList.size) {//已经结束了不重复
                printE("==guideStepsList=当前步骤=${viewModel.currentStepsIndex}====完成引导>")
                return@observe
            }
            // The post defers the work to toolTypeRv's message queue so it runs after any pending
            // layout of the category list.
            vdb.toolTypeRv.post {
                val guideStepsBean = guideStepsList[viewModel.currentStepsIndex]
                val serviceToolBeanList = viewModel.toolTypeAdapter.dataList
                val currentServiceToolBean =
                    serviceToolBeanList.firstOrNull { it.id == guideStepsBean.categoryId }
                if (currentServiceToolBean != null) {
                    val typeIndex = serviceToolBeanList.indexOf(currentServiceToolBean)
                    printE("==guideStepsList===>$currentServiceToolBean")
                    printE("==guideStepsList==typeIndex=>$typeIndex")
                    viewModel.toolTypeAdapter.selectPosition = typeIndex
                    // The category is selected before its tools are shown, and the list is redrawn
                    // and scrolled so the highlighted category is visible.
                    viewModel.showToolList(currentServiceToolBean)

                    viewModel.toolTypeAdapter.notifyDataSetChanged()
                    val layoutManager = vdb.toolTypeRv.layoutManager
                    layoutManager?.scrollToPosition(typeIndex)

                    // This second post gives toolItemRv a turn to lay out the tools that
                    // showToolList just loaded.
                    vdb.toolItemRv.post {
                        val dataList = viewModel.toolAdapter.dataList
                        dataList.firstOrNull { it.id == guideStepsBean.id }?.let { it ->
                            val toolIndex = dataList.indexOf(it)
                            printE("==guideStepsList==toolIndex=>$toolIndex")
                            val manager = vdb.toolItemRv.layoutManager as GridLayoutManager
                            val lastPosition = manager.findLastCompletelyVisibleItemPosition()
                            // The grid scrolls only when the target is at or past the last fully
                            // visible position. With the last visible at 7, target 9 is scrolled
                            // to the top, while target 5 is not. NO_POSITION is -1, so an empty
                            // view always scrolls.
                            if (toolIndex >= lastPosition) {
                                manager.scrollToPositionWithOffset(toolIndex, 0)
                                //延后执行view才不为空
                            }
                            // The 300 ms delay lets the scroll settle so findViewByPosition can
                            // return the item view. If the view is still null, no guide appears
                            // for this step.
                            vdb.toolItemRv.postDelayed({
                                val toolView = manager.findViewByPosition(toolIndex)
                                printE("==guideStepsList==lastPosition=>$lastPosition")
                                printE("==guideStepsList==toolView=>$toolView")

                                toolView?.let {
                                    guideStepsBean.localCurrentIndex = viewModel.currentStepsIndex
                                    // localTotal holds the last index rather than the count. For
                                    // example, 4 steps give 3.
                                    guideStepsBean.localTotal = guideStepsList.size - 1
                                    showGuide(mainVm, it, guideStepsBean, toolIndex, guideStepsList)
                                }
                            }, 300)
                        }
                    }
                }
            }

        }
    }

    private fun showGuide(
        mainVm: MainVm?, highLightView: View, guideStepsBean: GuideStepsBean, index: Int,
        guideStepsList: List<GuideStepsBean>
    ) {
        // The button callback moves the index forward and reassigns the same list to
        // guideStepsList. The observer in initData then runs again and shows the next step, and
        // the click is also reported to the analytics tracker.
        guideServiceOther(
            highLightView, this, guideStepsBean, index
        ) { buttonView ->
            viewModel.currentStepsIndex++
            mainVm?.guideStepsList?.value = guideStepsList
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        printE("==onHiddenChanged===>$hidden")
        // Hiding the fragment leaves any in-progress edit mode through the view model.
        if (hidden) viewModel.resetEditStatus()
    }
}
