/*
 * Drives the merchant home screen. initData takes the activity-scoped MainVm and hands it to
 * HomeVm. It then relays MainVm's user info, selected store, load-finished flag and common-tool
 * edits into HomeVm, while HomeVm's own LiveData (banners, first guide step, alert dialog) drive
 * the views. A three-tab ViewPager hosts the to-do, plaza-activity and service-progress child
 * fragments, and the tab listener stores the selected index in HomeVm. A scroll listener turns
 * midBannerRv's horizontal position into a custom thumb offset, and onStartActivity maps click
 * parameters to scanning, native pages or URLs.
 */
package com.mirero.merchantplatform.business.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.home.adapter.HomeBannerAdapter
import com.mirero.merchantplatform.business.home.adapter.HomeViewPagerAdapter
import com.mirero.merchantplatform.business.home.dialog.HomeAlertDialog
import com.mirero.merchantplatform.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.common.guide.guideServiceOne
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.router.returnToMainByIndex
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.databinding.FragmentHomeBinding
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeVm>() {

    /**轮播图适配器*/
    private val bannerAdapter = HomeBannerAdapter(null)

    /**tabLayout对应的视图*/
    private val fragmentList = ArrayList<Fragment>()

    /**tabLayout标题*/
    private val titleList = arrayListOf("待办事宜", "广场活动", "服务进展")
    private lateinit var viewPageAdapter: HomeViewPagerAdapter


    /**
     * MainVm comes from the activity, so it is shared with the host and its other fragments. It is
     * null when there is no activity, and then every mainVm observer below is skipped. It is
     * stored on viewModel before any observer is registered, so HomeVm already holds it when the
     * forwarded callbacks run.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.printE("==HomeFragment=storeInfo=>initData}")
        //获取MainVm实例
        val mainVm: MainVm? =
            activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        viewModel.mainVm = mainVm
        initAppBar()
        initViewPager()

        vDB.homeBanner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(activity))

        viewModel.bannerList.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty placeholder; the list is passed on to the
            // banner in both cases.
            if (it.isNullOrEmpty()) {
                vDB.emptyBannerView.visibility = View.VISIBLE
            } else {
                vDB.emptyBannerView.visibility = View.GONE
            }
            vDB.homeBanner.setDatas(it)
        }

        //用户信息
        mainVm?.userInfo?.observe(this) {
            LogUtils.printE("==home===userInfo")
            viewModel.userInfo.set(it)

        }

        //门店选择结果
        mainVm?.storeInfo?.observe(this) {
            // Each store selection reloads the home data for that store.
            this.viewModel.loadHomeData(it)
        }

        mainVm?.loadFinish?.observe(this) {
            viewModel.loadFinish.set(it)
        }

        mainVm?.commonToolEditList?.observe(this) {
            //编辑常用服务
            viewModel.showEditCommonServiceList(it)

        }

        binding@ run {}
        vDB.noticeView.setOnItemClickListener {
            openPageByUrl(context, it.bulletinDetailUrl)
        }

        //指引-第一个任务
        viewModel.guideStepsOne.observe(this) {
            // Posting to the root view defers showing the guide to a later pass of the UI message
            // queue instead of running it inside the LiveData callback.
            vDB.root.post {
                //显示指引
                this.activity?.let { it1 ->
                    guideServiceOne(
                        it1, it
                    ) {
                        // When the guide finishes, the main screen switches to index 1.
                        returnToMainByIndex(it1, 1)
                    }
                }
            }
        }

        viewModel.homeAlertDialog.observe(this) {
            context?.let { ct ->
                HomeAlertDialog(ct, it).show()
            }
        }

        /**
         * 滚动条
         */
        vDB.midBannerRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //总范围
                val scrollRange = recyclerView.computeHorizontalScrollRange()
                //滚动位移
                val scrollOffset = recyclerView.computeHorizontalScrollOffset()
                //可见长度
                val scrollExtent = recyclerView.computeHorizontalScrollExtent()
                LogUtils.printE("==scrollRange=====>$scrollRange")
                LogUtils.printE("==scrollExtent=====>$scrollExtent")
                // The bar shows only when the content is wider than the visible part, which also
                // keeps the divisor below above zero. The thumb moves across the track's free
                // width in proportion to scroll progress. For example, track 100, thumb 20, range
                // 1000, extent 400 and offset 300 give 80 * 300 / 600 = 40 px.
                if (scrollRange > scrollExtent) {
                    LogUtils.printE("==scrollExtent====>scrollExtent}")
                    vDB.bannerScrollBar.visibility = View.VISIBLE
                    //进度移动距离
                    val tranX =
                        ((vDB.viewBg.width - vDB.viewThumb.width) * (scrollOffset * 1.0f / (scrollRange - scrollExtent))).toDouble()
                    vDB.viewThumb.translationX = tranX.toFloat()
                } else {
                    LogUtils.printE("==scrollExtent====<scrollExtent}")
                    vDB.bannerScrollBar.visibility = View.GONE
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        LogUtils.printE("=home=HomeFragment=onResume")
    }

    /**初始化ViewPager 和 TabLayout*/
    private fun initViewPager() {
        // These are added in the same order as titleList, so tab position i is labelled with title
        // i.
        fragmentList.add(TodoListFragment())
        fragmentList.add(PlazaActivityFragment())
        fragmentList.add(ServiceProcessFragment())
        viewPageAdapter =
            HomeViewPagerAdapter(childFragmentManager, fragmentList, titleList, 1)
        // With three pages, a limit of 2 keeps every page alive whichever tab is current.
        vDB.vpHome.offscreenPageLimit = 2
        vDB.vpHome.adapter = viewPageAdapter
        vDB.tlHome.setupWithViewPager(vDB.vpHome)
        vDB.tlHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Records the selected tab index in HomeVm and reports the selection to Sensors
                // analytics.
                viewModel.currentFragmentIndex = tab.position
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onStartActivity(param: Any?) {
        super.onStartActivity(param)
        // A HashMap opens the URL under its "url" key; a missing key gives the string "null". The
        // listed strings pick scanning, store selection or the announcement list, and anything
        // else is treated as a URL. Scanning requires the host activity to be a BaseActivity.
        when (param) {
            is HashMap<*, *> -> openPageByUrl(context, param["url"].toString())
            "scanCode" -> (activity as BaseActivity<*, *>).scan()
            "SelectStore" -> openNativePage(context, Keyword.SELECT_STORE)
            "announcementMore" -> openPageByUrl(context, Keyword.ANNOUNCEMENTLIST.path)
            else -> openPageByUrl(context, param.toString())
        }
    }

    /**状态栏相关配置*/
    private fun initAppBar() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_home
    override fun getVariableId(): Int = 19
}
