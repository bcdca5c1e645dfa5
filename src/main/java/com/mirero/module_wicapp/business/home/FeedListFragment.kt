/*
 * Shows one home tab's feed as a two-column staggered grid, driven by FeedListVm. initData reads
 * the tab's pageType into the view model and links it to the activity-scoped MainVm. It also
 * subscribes to the parent fragment's HomeVm: a new city code reloads the feed, and storeBound
 * scrolls it back to the top. Reaching the bottom while idle asks the view model for the next
 * page. The loading overlay follows loadingState.
 */
package com.mirero.module_wicapp.business.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.FeedListBaseBinding
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.vm.FeedListVm
import com.mirero.module_wicapp.business.home.vm.HomeVm
import com.mirero.module_wicapp.BR
import extensions.setVisible
import logging.Logger

class FeedListFragment : BaseFragment<FeedListBaseBinding, FeedListVm>() {
    private fun setupRecyclerView() {
        // The adapter comes from the view model's LiveData, so the list stays empty until the view
        // model publishes one.
        getViewModel().view.observe(this, Observer {
            getVDB().feedRecycler.setAdapter(it)
        })
        // The second argument, 1, is StaggeredGridLayoutManager.VERTICAL.
        getVDB().feedRecycler.setLayoutManager(StaggeredGridLayoutManager(2, 1))
    }

    override fun getVariableId(): Int {
        return BR.feedListVm
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_feed_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Without arguments the channel is 1; if arguments exist but lack "pageType",
        // Bundle.getInt returns 0.
        getViewModel().channelType = (getArguments()?.getInt("pageType")?:1).toInt()
        // Scoped to the activity, so every tab and the home fragment reach the same MainVm
        // instance.
        val mainViewModel = activity?.let { ViewModelProvider(it)[MainVm::class.java] }
        getViewModel().mainVm = mainViewModel
        setupRecyclerView()
        getVDB().feedRecycler.setItemAnimator(null)
        getVDB().feedRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change is forwarded, not only idle.
                getViewModel()?.mainVm?.toastLiveData?.postValue(newState)
                // Idle plus being unable to scroll further down means the last items are showing,
                // so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !getVDB().feedRecycler.canScrollVertically(
                        1
                    )
                ) {
                    Logger.log("tempList====>滑倒底部")
                    getViewModel().loadMore()
                }
            }
        })
        // Scoped to the parent fragment, so all tabs under the same parent observe one HomeVm.
        val viewModelActivity = parentFragment?.let {
            ViewModelProvider(
                it
            )[HomeVm::class.java]
        }
        viewModelActivity?.cityCodeData?.observe(this,
            Observer { cityCode: String? ->
                Logger.log("viewModel==cityCode==$cityCode=>${getViewModel().channelType}" )
                // A null city code becomes an empty string before the feed is reloaded.
                getViewModel().cityCode = cityCode.orEmpty()
                getViewModel().refresh()
            })
        viewModelActivity?.storeBound?.observe(this, object :
            Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // The emitted value is ignored; any emission scrolls to the top.
                getVDB().feedRecycler.smoothScrollToPosition(0)
            }
        })

        getViewModel().loadingState.observe(this,
            Observer { isShow: Boolean ->
                getVDB().loadingLayout.setVisible(isShow)
                // The animation is stopped when the overlay hides.
                if (!isShow) {
                    getVDB().lottieLoadView.cancelAnimation()
                }
            })
    }
}
