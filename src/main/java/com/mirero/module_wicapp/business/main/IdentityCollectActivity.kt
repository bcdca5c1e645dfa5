/*
 * Builds a ViewPager of identity questions with one page per cached identity-collection entry:
 * entries with isOtherType() get IdentityOtherFragment, the rest get IdentityCollectFragment, and
 * each page receives its list index. IdentityCollectVm links both ways: selectedPosition moves the
 * pager, a swipe updates viewModel.adapter, and otherTextValue opens a skip-confirmation dialog
 * whose positive button calls viewModel.submit(true). After a 500 ms delay the pager is sized to
 * its tallest page and made visible. onStartActivity returns to the main screen.
 */
package com.mirero.module_wicapp.business.main

import wicapp.identity.adapter.IdentityPageAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.mirero.module_wicapp.BR
import app.cache.AppSettingsCacheHolder
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm
import app.binding.IdentityBinding
import app.files.StatusBarUtils
import kotlin.math.max
import app.route.RouteHelper
import tools.KeyboardUtils
import logging.Logger

/**
 * 身份收集界面
 */
class IdentityCollectActivity : BaseActivity<IdentityBinding, IdentityCollectVm>() {

    override fun initData(bundle: Bundle?) {

        val list = arrayListOf<Fragment>()
        // IdentityOtherFragment looks up viewModel.identityList by this index, so that list must
        // keep the same order as this cached one.
        AppSettingsCacheHolder.getInstance().getIdentityCollectList().forEachIndexed { index, identityCollectBean ->
            if (identityCollectBean.isOtherType()) {
                val fragment = IdentityOtherFragment()
                fragment.arguments = Bundle().apply {
                    putInt("index", index)
                }
                list.add(fragment)
            } else {
                val fragment = IdentityCollectFragment()
                fragment.arguments = Bundle().apply {
                    putInt("index", index)
                }
                list.add(fragment)
            }
        }
        vdb.pager.pageMargin = getDp(12)

        vdb.pager.adapter = IdentityPageAdapter(supportFragmentManager, list)
        viewModel.selectedPosition.observe(this, Observer {
            Logger.log("selectPosition====>${it}")
            vdb.pager.setCurrentItem(it, true)
        })

        // Keeps up to five pages on each side of the current one attached, so the delayed
        // measurement can reach them. Pages beyond that are not children and are not measured.
        vdb.pager.offscreenPageLimit = 5
        // 220dp is the minimum height. For example, label containers of 180dp and 260dp inside a
        // 240dp content area give max 260, which is then clamped to 240.
        var maxHeight = getDp(220)
        vdb.pager.postDelayed({
            // Skips the resize if the activity was destroyed during the 500 ms wait.
            if (isDestroyed) return@postDelayed
            for (i in 0 until vdb.pager.childCount) {
                // Every page layout must contain R.id.label_container, because findViewById is
                // called on each child with no null check.
                maxHeight = max(vdb.pager.getChildAt(i).findViewById<View>(R.id.label_container).height, maxHeight)
            }
            Logger.log("IdentityCollect==maxHeight====>$maxHeight")
            // Assigning layoutParams back to the pager makes it lay out again at the new height.
            vdb.pager.layoutParams = vdb.pager.layoutParams.also {
                it.height = kotlin.math.min(maxHeight, vdb.contentLayout.height)
            }
            // The pager is made visible only here, after its height has been set.
            vdb.pager.visibility = View.VISIBLE
        }, 500)

        vdb.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Logger.log("IdentityCollect==onPageScrolled==>$position")
                // Fires on every scroll step, so leaving a page while its input is open also
                // closes the keyboard.
                KeyboardUtils.hide(this@IdentityCollectActivity)
            }

            override fun onPageSelected(position: Int) {
                // Keeps the adapter's selection in step with pages chosen by swiping, not only
                // with those set through selectedPosition.
                viewModel.adapter.setSelectedPosition(position)
            }
        })

        viewModel.otherTextValue.observe(this, Observer {
            BaseAlertDialog(this, "填写后我们能帮您提供更好的服务哦", "确认跳过吗？")
                .setPositiveListener {
                    viewModel.submit(true)
                }.show()
        })

    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        RouteHelper.returnToMain(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_identity_collect
    }

    override fun getVariableId(): Int {
        return BR.identityCollectVm
    }

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }
}
