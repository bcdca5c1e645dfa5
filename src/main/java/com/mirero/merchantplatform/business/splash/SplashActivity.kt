/*
 * Launch screen that decides where the app goes from the intent that started it. onResume takes a
 * page URL from the intent data or from parameters parsed by the view model. Without a URL it
 * either finishes or runs the privacy check and requests a screen ad banner. With a URL it routes
 * to the page, first running the normal start flow if no activities are stacked. onStartActivity
 * either opens AdvShowActivity or, after the privacy check, sends the user to main or login after
 * 800 ms. routeToPage checks a pushed storeId against the cached store.
 */
package com.mirero.merchantplatform.business.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.files.AppUtils
import app.files.StatusBarUtils
import app.files.ThirdPartySdkInitializer
import app.route.RouteHelper
import analytics.SensorsTracker
import binding.SplashScreenBinding
import com.telvavio.lib_base.http.ApiException
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.splash.vm.SplashVm
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.TransparentActivity
import com.mirero.module_common.dialog.PrivateTipsDialog
import logging.Logger

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashScreenBinding, SplashVm>() {

    override fun getLayoutId(): Int {
        return R.layout.merchant_activity_splash
    }

    override fun getVariableId(): Int {
        return 30
    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger.log("=tpush==Splash=initData=22==>$intent")
    }

    /**
     * Created once and reused, so later checks show the same dialog with the callback captured on
     * the first call.
     */
    private var privateTipsDialog: PrivateTipsDialog? = null
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.log("=tpush===Splash=onNewIntent===>")
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
    }


    override fun onResume() {
        super.onResume()
        Logger.log("=Splash=onResume===>")
        val uri = intent.data

        Logger.log("=Splash=onResume=uri==>$uri")

        var pageUrl: String?
        var urlParams: HashMap<String, String>? = null
        // Strips a fixed prefix; a URI without that prefix is left whole and used as the page URL
        // unchanged.
        pageUrl = uri?.toString()?.replace("wdmp://mp.merchant.example?url=", "")

        if (pageUrl.isNullOrEmpty()) {
            //解析url携带参数
            urlParams = parseUrlParams()
            pageUrl = urlParams?.get("url")
        }

        Logger.log("==Splash==pageUrl==${pageUrl}")

        if (pageUrl.isNullOrEmpty()) {
            //说明不是被启动页面,是直接点击图标
            if (!AppUtils.isNewTaskRoot(this, intent)) {
                finish()
            } else {
                checkPrivacyThenRun { shouldShow ->
                    if (shouldShow) {
                        // Runs only when the dialog has just been confirmed; an already confirmed
                        // privacy state passes false.
                        ThirdPartySdkInitializer.initThirdPartySdks(application)
                    }
                    SensorsTracker.enableDataCollect()
                    viewModel.getScreenADBanner()
                }
            }
        } else {
            //  == 1.App 已经整载在内存栈中 , 直接判断是否需要正常[通知]处理
            if (AppUtils.hasStackedActivities(this)) {
                Logger.log("==Splash==isAppRunning==true")
                finish()
                // finish() only marks the activity as finishing, so the routing below still runs
                // with this context.
                routeToPage(urlParams, pageUrl)
            } else {
                // == 2.App 未加载在内存栈中 , 先走正常启动流程再处理[通知]
                Logger.log("==Splash==isAppRunning==false")
                // A null argument stringifies to "null", so this takes the privacy-and-home
                // branch; its navigation is posted 800 ms later, after the page route below has
                // run.
                onStartActivity(null)
                routeToPage(urlParams, pageUrl)
            }
        }
    }

    override fun onStartActivity(arg: Any?) {
        super.onStartActivity(arg)
        // Compared through toString(), so any argument whose string form is "advShow" opens the ad
        // screen.
        if ("advShow" == arg.toString()) {
            //跳转广告页
            Handler(Looper.getMainLooper()).postDelayed({
                startActivity(Intent(this, AdvShowActivity::class.java))
                // Zero transitions make the switch to the ad screen appear without animation.
                overridePendingTransition(0, 0)
                finish()
            }, 800)
        } else {
            checkPrivacyThenRun { shouldShow ->
                //初始化第三方组件
                Logger.log("initThirdPart==start")
                if (shouldShow) {
                    ThirdPartySdkInitializer.initThirdPartySdks(application)
                }
                SensorsTracker.enableDataCollect()
                Logger.log("initThirdPart==end")
                //跳转主界面或登录页
                Handler(Looper.getMainLooper()).postDelayed({
                    if (UserCacheHolder.getInstance().isLoggedIn()) {
                        RouteHelper.returnToMain(this)
                    } else {
                        // Forwards whether the privacy dialog was just confirmed on this launch.
                        RouteHelper.runWithLoading(this, shouldShow)
                    }
                }, 800)
            }
        }
    }

    private fun routeToPage(urlParams: HashMap<String, String>?, pageUrl: String) {
        val storeId = urlParams?.get("storeId")
        val tenantId = urlParams?.get("tenantId")
        if (storeId.isNullOrEmpty()) { //说明是非推送数据 不用校验storeId
            RouteHelper.openPage(this, pageUrl)
            return
        }
        //判断当前用户的店铺和接受的点击的店铺是否一致
        val shopModel = ShopCacheHolder.getInstance().getStore()
        // A null cached store never matches, so a pushed storeId with no cached store always leads
        // to the switch prompt.
        if (storeId == shopModel?.storeId) {
            //店铺一致
            RouteHelper.openPage(this, pageUrl)
        } else {
            Logger.log("==Splash==推送的店铺和当前店铺不一致 弹框选择")
            // The prompt screen receives the page URL plus the store and tenant IDs under these
            // extra keys.
            val popIntent = Intent(this, TransparentActivity::class.java)
            popIntent.putExtra("fromFlag", "switchStore")
            popIntent.putExtra("pageUrl", pageUrl)
            popIntent.putExtra("storeId", storeId)
            popIntent.putExtra("tenantId", tenantId)
            startActivity(popIntent)
        }
    }

    fun parseUrlParams(): HashMap<String, String>? {
        return viewModel.parseLaunchIntent(intent)
    }

    override fun onHandlerApiExceptionEvent(params: ApiException) {

    }

    private fun checkPrivacyThenRun(onCheck: (Boolean) -> Unit) {
        // When privacy is already confirmed, the action runs at once with false, so callers skip
        // SDK setup on this path.
        if (AppSettingsCacheHolder.getInstance().isPrivacyConfirmed()) {
            onCheck.invoke(false)
        } else {
            if (privateTipsDialog == null) {
                privateTipsDialog = PrivateTipsDialog(this) {
                    onCheck.invoke(true)
                }
            }
            privateTipsDialog?.show()
        }
    }
}
