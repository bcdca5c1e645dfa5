/*
 * Builds the home screen: a collapsing app bar above a five-tab pager of FeedListFragment pages.
 * initData must run first, because it builds the pager, sizes the toolbar and registers this
 * fragment as the app bar's offset listener. After that, onOffsetChanged runs on every app bar
 * scroll. It shrinks hotMallView, switches the toolbar background between transparent and opaque,
 * and toggles frameLayout. It also posts to the shared MainVm whether the bar is still expanded.
 */
package com.mirero.module_wicapp.business.home

import adapter.TabPagerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import app.binding.HomeBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.vm.HomeVm
import com.mirero.module_wicapp.BR
import app.files.StatusBarUtils
import app.files.ScreenUtils

open class BaseHomeFragment : BaseFragment<HomeBinding, HomeVm>(),
    AppBarLayout.OnOffsetChangedListener {
    private var scrollOffset = 0

    private val tabTitles = arrayListOf("热门", "商场", "商铺", "点位", "场地")
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * The i-th fragment gets pageType i (0 to 4), matching the index of its title in tabTitles, so
     * both lists must stay the same length and order.
     */
    private fun setupViewPager() {
        var fragment = FeedListFragment::class.java.newInstance()
        var bundle = Bundle()
        bundle.putInt("pageType", 0)
        fragment.arguments = bundle
        fragments.add(fragment)
        fragment = FeedListFragment::class.java.newInstance()
        bundle = Bundle()
        bundle.putInt("pageType", 1)
        fragment.arguments = bundle
        fragments.add(fragment)
        fragment = FeedListFragment::class.java.newInstance()
        bundle = Bundle()
        bundle.putInt("pageType", 2)
        fragment.arguments = bundle
        fragments.add(fragment)
        fragment = FeedListFragment::class.java.newInstance()
        bundle = Bundle()
        bundle.putInt("pageType", 3)
        fragment.arguments = bundle
        fragments.add(fragment)
        fragment = FeedListFragment::class.java.newInstance()
        bundle = Bundle()
        bundle.putInt("pageType", 4)
        fragment.arguments = bundle
        fragments.add(fragment)
        val adapter =
            TabPagerAdapter(
                childFragmentManager,
                fragments,
                tabTitles,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
        // With five pages, a limit of 4 keeps every page alive whichever tab is current, so each
        // feed keeps its loaded items when the user switches tabs.
        getVDB().viewPager.offscreenPageLimit = 4
        getVDB().viewPager.adapter = adapter
        getVDB().tabLayout.setupWithViewPager(getVDB().viewPager)
    }


    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_home
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViewPager()
        getVDB().tabLayout.applyTabStyles()
        getVDB().refreshLayout.setDragRate(0.5f)

        val params: ViewGroup.LayoutParams = getVDB().toolbar.layoutParams
        // The height is changed only when the toolbar sits directly in a CollapsingToolbarLayout;
        // with any other parent it keeps its layout height.
        if (params is CollapsingToolbarLayout.LayoutParams) {
            val layoutParams: CollapsingToolbarLayout.LayoutParams = params
            // Makes room for the status bar plus 48dp, so the toolbar content stays below the
            // status bar.
            layoutParams.height = StatusBarUtils.getStatusBarHeight(context) + ScreenUtils.dpToPx(
                44
            ) + ScreenUtils.dpToPx(4)
            getVDB().toolbar.layoutParams = layoutParams
        }
        // The background starts fully transparent, and onOffsetChanged makes it opaque once the
        // top area is almost scrolled away; the safe call skips this when there is no background.
        getVDB().toolbar.getBackground()?.setAlpha(0)

        getVDB().appBarLayout.onOffsetChangedListener = this
        getVDB().appBarLayout.setOnScrollerStateListener {
            getVDB().animaBall.setAnimation(!it)
        }
    }

    /**
     * AppBarLayout reports offset as zero or negative while it collapses, so its negation is the
     * distance scrolled, starting at 0 when fully expanded.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val scrollDistance = -offset
        this.scrollOffset = scrollDistance
        val topHeight = getVDB().hotMallTopView.getHeight()
        val reduceHeight = getVDB().hotMallView.totalHeight
        // A topHeight of 0 or less (for example before layout) takes this branch, which also keeps
        // the division below from dividing by zero.
        if (topHeight <= 0 || scrollDistance > topHeight) {
            getVDB().hotMallView.setRootHeight(reduceHeight)
            getVDB().toolbar.getBackground()?.setAlpha(255)
            getVDB().frameLayout.visibility = View.VISIBLE
        } else {
            // Shrink the view in proportion to how far the top area has been scrolled
            getVDB().hotMallView.setRootHeight(
                (1.0f * reduceHeight / topHeight * scrollDistance).toInt()
            )
            // Example: with topHeight 400 and a 60px status bar, the toolbar turns opaque and
            // frameLayout appears from a scroll of 340 onward.
            if (scrollDistance >= topHeight - StatusBarUtils.getStatusBarHeight(context)) {
                getVDB().frameLayout.visibility = View.VISIBLE
                getVDB().toolbar.getBackground()?.setAlpha(255)
            } else {
                getVDB().frameLayout.visibility = View.INVISIBLE
                getVDB().toolbar.getBackground()?.setAlpha(0)
            }
        }
        // Posts true until the bar is fully collapsed; nothing is posted when mainVm is null.
        viewModel.mainVm?.appBarExpandedLiveData?.postValue(scrollDistance < getVDB().appBarLayout.totalScrollRange)
    }

}
