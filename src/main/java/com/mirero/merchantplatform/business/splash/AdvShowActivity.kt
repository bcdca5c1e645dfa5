/*
 * Screen that follows the splash ad decision. When started with "advInfo" it opens the cached ad
 * banner's link and continues home once the link handling calls back; otherwise it goes home at
 * once. Home means the main screen when logged in and the loading flow when not.
 */
package com.mirero.merchantplatform.business.splash

import android.os.Bundle
import app.cache.AdBannerCacheHolder
import app.cache.UserCacheHolder
import app.files.StatusBarUtils
import app.route.RouteHelper
import binding.SplashScreenBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.splash.vm.AdvShowVm
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.base.BaseActivity

class AdvShowActivity : BaseActivity<SplashScreenBinding, AdvShowVm>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_adv_show
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun onStartActivity(arg: Any?) {
        super.onStartActivity(arg)
        // The argument is compared through toString(), so a null argument becomes "null" and goes
        // straight home.
        if (arg.toString() == "advInfo") {
            val itemBean: ADBannerItemBean.ItemBean? = AdBannerCacheHolder.getInstance().getAdBean()
            // If no ad bean is cached, the safe call skips both the link and the navigation home.
            itemBean?.openAdBannerLink(this) { navigateToHome() }
        } else {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        if (UserCacheHolder.getInstance().isLoggedIn()) {
            RouteHelper.returnToMain(this)
        } else {
            // Passes false, whereas SplashActivity forwards whether the privacy dialog was just
            // confirmed.
            RouteHelper.runWithLoading(this, false)
        }
    }
}
