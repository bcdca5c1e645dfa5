/*
 * Hosts four fragments in one container and switches among them in response to launch intents, tab
 * taps and view-model signals. initData builds the fragment list in a fixed order (home, service
 * tool, message, mine), registers the observers and then applies the launching intent; onNewIntent
 * applies later intents the same way. Every switch goes through showFragmentAt, which updates the
 * checked tab views, calls showFragment with a tag from the view model and records currentIndex.
 * Other LiveData from MainVm drives the privacy agreement dialog, the upgrade dialog, the grey
 * filter and the nav tab state.
 */
package com.mirero.module_wicapp.business.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.MainBaseBinding
import com.mirero.module_wicapp.BR
import com.rich.oauth.core.RichAuth
import com.mirero.module_common.api.model.AppUpgradeBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.dialog.AppUpgradeDialog
import com.mirero.module_common.dialog.PrivateTipsDialog
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.HomeFragment
import com.mirero.module_wicapp.business.main.view.HomeNavTabLayout
import com.mirero.module_wicapp.business.message.MessageFragment
import com.mirero.module_wicapp.business.mine.MineFragment
import com.mirero.module_wicapp.business.servicetool.ServiceToolFragment
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm
import logging.Logger
import tab.CheckableTabView
import app.files.AppUtils
import app.files.showFragment
import app.files.StatusBarUtils

class MainActivity : BaseActivity<MainBaseBinding, MainVm>() {

    /**
     * Index of the tab last shown by showFragmentAt. It starts at 0, the first entry in
     * fragmentList.
     */
    private var currentIndex = 0


    /**
     * Created on the first showAgreementDialog call and reused afterwards, so repeated agreement
     * signals show the same dialog object.
     */
    private var privacyDialog: PrivateTipsDialog? = null
    /**
     * A fragment's position in this list is the tab index used by showFragmentAt, getFragmentTag
     * and the children of mTabGroup in updateTabStates, so these orders have to line up.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int
        = R.layout.wic_activity_main

    override fun getVariableId(): Int
        = BR.mainVm

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        RichAuth.getInstance().closeOauthPage()
        val decorView = window.decorView
        AppUtils.applyGreyFilter(decorView)
        window.setBackgroundDrawable(null)
        // Filled before handleIntent runs, because showFragmentAt reads fragments from this list
        // by index.
        fragmentList.add(HomeFragment())
        fragmentList.add(ServiceToolFragment())
        fragmentList.add(MessageFragment())
        fragmentList.add(MineFragment())


        // The emitted value is used directly as the tab index.
        viewModel.homeBadgeLiveData.observe(this) {
            showFragmentAt(it)
            AppUtils.vibrate(30)
        }

        observeData()

        handleIntent(intent)

        // 标签切换监听
        vdb.mNavTab.setOnTabStatusChangeListener(object : HomeNavTabLayout.TabStatusListener {
            override fun onCommonTabSelected() {
                viewModel.storeNameLiveData.value = ""
                AppUtils.vibrate(30)
            }

            override fun onTopTabSelected() {
                viewModel.businessNoticeLiveData.value = true
                AppUtils.vibrate(30)
            }

            // This callback always switches back to tab 0.
            override fun onUncheckedClicked() {
                showFragmentAt(0)
                AppUtils.vibrate(30)
            }
        })
    }

    // 获取传过来想要显示的页面index
    private fun getIndexFromIntent(intent: Intent?): Int {
        // Reads an int extra first. If that gives 0 (absent, really zero, or stored as a String,
        // in which case getIntExtra returns its default), it parses a String extra instead, so "2"
        // gives 2. A non-numeric string throws, and the catch returns 0.
        return try {
            var index = intent?.getIntExtra("index", 0) ?: 0
            if (index == 0) {
                index = intent?.getStringExtra("index")?.toInt() ?: 0
            }
            index
        } catch (e: Exception) {
            0
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug("=main=onActivityResult==$requestCode=resultCode=>")
        when (resultCode) {
            // User info is reloaded only for RESULT_OK on request code 1103 or 1644. Every other
            // result is ignored.
            Activity.RESULT_OK -> when (requestCode) {
                1103, 1644 -> viewModel.loadUserInfo()
            }
        }
    }




    private fun showFragmentAt(index: Int) {
        // Before tab 1 is shown, an already added ServiceToolFragment leaves edit mode through the
        // ServiceToolVm scoped to that fragment.
        if (index == 1) {
            val pastFragment = fragmentList[index]
            if (pastFragment.isAdded && pastFragment is ServiceToolFragment) {
                ViewModelProvider(pastFragment).get(ServiceToolVm::class.java)
                    .exitEditMode()
            }
        }
        updateTabStates(index)
        showFragment(
            supportFragmentManager,
            index,
            fragmentList,
            R.id.container_fl,
            fragmentTag = viewModel.getFragmentTag(index)
        )
        currentIndex = index
    }

    private fun updateTabStates(index: Int) {
        val targetView = vdb.mTabGroup.getChildAt(index)
        val childCount = vdb.mTabGroup.childCount
        // Checks the child at index and unchecks every other CheckableTabView. Children of any
        // other type are left as they are.
        for (i in 0 until childCount) {
            val childAt = vdb.mTabGroup.getChildAt(i)
            if (index == i) {
                if (childAt is CheckableTabView) {
                    childAt.setTabChecked(true)
                }
            } else {
                if (childAt is CheckableTabView) {
                    childAt.setTabChecked(false)
                }
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each finger-up anywhere in the activity clears titleLiveData, and normal dispatch still
        // goes on afterwards.
        if (ev?.action == MotionEvent.ACTION_UP) {
            viewModel.titleLiveData.value = ""
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // The activity exits only when AppUtils.isFastDoubleClick() returns true. Otherwise a
        // toast asks the user to press back once more.
        if (AppUtils.isFastDoubleClick()) {
            super.onBackPressed()
        } else {
            AppUtils.showToast("再按一次退出")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.stopForegroundKeepAlive(this)
    }


    private fun appUpgrade(upgradeInfo: AppUpgradeBean) {
        // 版本升级提醒弹窗
        AppUpgradeDialog(this, upgradeInfo).show()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Uses the same routing as launch, so an intent delivered to an existing instance switches
        // tabs in the same way.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val index = getIndexFromIntent(intent)
        val fragmentName = intent?.getStringExtra("fragmentName")
        val needRefresh = intent?.getStringExtra("needRefreshData")
        Logger.debug("==handIntent=fragmentName=$fragmentName==>")
        // fragmentName takes precedence over index. "mine" opens tab 3, "/message-common" opens
        // tab 2 and sets the message count to 1, and any other non-empty name switches nothing.
        // The index is used only when no name is given, and a missing index gives 0.
        if (fragmentName?.isNotEmpty() == true) {
            if (fragmentName == "mine") {
                showFragmentAt(3)
            } else if (fragmentName == "/message-common") {
                showFragmentAt(2)
                viewModel.messageCountLiveData.value = 1
            }
        } else if (index >= 0) {
            showFragmentAt(index)
        }
        // Separately from the tab choice, needRefreshData equal to "1" reloads user info.
        if (needRefresh == "1") {
            viewModel.loadUserInfo()
        }
    }


    private fun showAgreementDialog() {
        Logger.debug("showAgreementDialog======>show")
        if (privacyDialog == null) {
            privacyDialog = PrivateTipsDialog(this) {
                Logger.debug("showAgreementDialog======>同意了")
                viewModel.updateAgreement()
            }
        }
        privacyDialog?.show()
    }

    private fun observeData() {
        // Each agreement signal calls show again, while the dialog itself is built only once.
        viewModel.agreementDialogLiveData.observe(this) { showAgreementDialog() }
        viewModel.appUpgradeLiveData.observe(this) { appUpgrade(it) }
        // Each config emission reapplies the grey filter to the window's decor view, as initData
        // does at start.
        viewModel.appConfigLiveData.observe(this) {
            val decorView = window.decorView
            AppUtils.applyGreyFilter(decorView)
        }
        viewModel.appBarExpandedLiveData.observe(this) {
            // An expanded app bar passes false to updateTabState. A collapsed bar, or a null
            // value, passes true.
            if (it == true) {
                Logger.debug("appbarExpand======>展开了")
                vdb.mNavTab.updateTabState(false)
            } else {
                Logger.debug("appbarExpand======>收起了")
                vdb.mNavTab.updateTabState(true)
            }
        }
    }


}
