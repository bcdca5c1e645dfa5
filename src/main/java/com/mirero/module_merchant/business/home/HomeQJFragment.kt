/*
 * Shows a home screen with an image banner, fades in the title bar as the app bar collapses, and
 * routes banner or menu actions to pages. initData links the activity-scoped MainVm into this
 * screen's view model and wires the banner adapter. It then observes bannerList to refresh both
 * the banner and an empty placeholder. Actions reaching onStartActivity either start a scan
 * through the hosting activity or open the value as a route.
 */
package com.mirero.module_merchant.business.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.home.vm.HomeQJVm
import com.youth.banner.indicator.CircleIndicator
import app.route.RouteHelper
import databinding.FragmentHomeQjBinding
import com.mirero.module_wicapp.BR
import banner.HomeBannerAdapter
import kotlin.math.abs

class HomeQJFragment : BaseFragment<FragmentHomeQjBinding, HomeQJVm>() {

    val adapter = HomeBannerAdapter(null)

    override fun getLayoutId() = R.layout.fragment_home_qj

    override fun getVariableId() = BR.homeQjVm

    override fun initData(bundle: Bundle?) {
        val fragment = activity
        // The MainVm comes from the activity, so it is shared with other screens of that activity;
        // null is stored when the fragment has no activity.
        val vm = if (fragment != null) {
            ViewModelProvider(fragment)[MainVm::class.java]
        } else {
            null
        }
        viewModel.mainVm = vm

        setupAppBarListener()

        vdb.banner.setAdapter(adapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(activity))

        viewModel.bannerList.observe(this) {
            // An empty or null list shows the placeholder, but the adapter still receives it.
            if (it.isNullOrEmpty()) vdb.emptyView.visibility = View.VISIBLE
            else vdb.emptyView.visibility = View.GONE
            adapter.setDatas(it)
        }
    }

    private fun setupAppBarListener() {
        // 初始设置为透明背景
        vdb.titleLayout.background.mutate().alpha = 0

        vdb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = appBarLayout.totalScrollRange
            val ratio = abs(verticalOffset * 1.0f) / total        // 0f ~ 1f
            // mutate() keeps the alpha from spreading to other views sharing this drawable; for
            // example, an offset of -150 with a range of 300 gives ratio 0.5 and alpha 127.
            vdb.titleLayout.background.mutate().alpha = (ratio * 255).toInt()
        })
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        when (value.toString()) {
            "scanCode" -> {
                (activity as BaseActivity<*, *>).scan()
            }
            else -> {
                RouteHelper.openPage(context, value.toString())
            }
        }
    }
}
