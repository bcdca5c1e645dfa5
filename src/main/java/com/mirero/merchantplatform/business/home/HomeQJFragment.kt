/*
 * Drives a simpler variant of the home screen: a banner with an empty placeholder, a toolbar whose
 * background fades in as the app bar collapses, and routing of click parameters to scanning or
 * URLs. The activity-scoped MainVm is stored on HomeQJVm before anything else is set up.
 */
package com.mirero.merchantplatform.business.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.home.adapter.HomeBannerAdapter
import com.mirero.merchantplatform.business.home.vm.HomeQJVm
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.databinding.FragmentHomeQjBinding
import com.youth.banner.indicator.CircleIndicator

class HomeQJFragment : BaseFragment<FragmentHomeQjBinding, HomeQJVm>() {

    //轮播图适配器
    private val bannerAdapter = HomeBannerAdapter(null)

    override fun initData(savedInstanceState: Bundle?) {
        //获取MainVm实例
        val mainVm: MainVm? =
            activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        viewModel.mainVm = mainVm
        initAppBar()

        vDB.homeBanner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(activity))

        viewModel.bannerList.observe(this) {
            if (it.isNullOrEmpty()) {
                vDB.emptyBannerView.visibility = View.VISIBLE
            } else {
                vDB.emptyBannerView.visibility = View.GONE
            }
            bannerAdapter.setDatas(it)
        }
    }

    /**状态栏相关配置*/
    private fun initAppBar() {
        // The toolbar starts fully transparent. mutate keeps the alpha change on this drawable
        // rather than on state shared with other users of the same resource.
        vDB.homeToolbar.background.mutate().alpha = 0
        vDB.appbarLl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha: Float = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            vDB.homeToolbar.background.mutate().alpha = (alpha * 255).toInt()
        })
    }

    override fun onStartActivity(param: Any?) {
        super.onStartActivity(param)
        // Every parameter, null included, is turned into a string, so only "scanCode" scans and
        // everything else opens as a URL.
        when (val str = param.toString()) {
            "scanCode" -> (activity as BaseActivity<*, *>).scan()
            else -> openPageByUrl(context, str)
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_home_qj
    override fun getVariableId(): Int = 18
}
