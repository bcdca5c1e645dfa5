/*
 * Home screen fragment that feeds the activity-scoped MainVm's LiveData into view visibility and
 * service-tool lists, decides whether to ask for location or reuse cached cities, and turns click
 * tags into page launches. initData registers the observers, may start the location flow and sets
 * up the dialogs. Results from city selection, the guide screen and refresh come back through
 * onActivityResult and lead to another data load. expandAppBar is called before each reload so the
 * app bar is open when new data arrives.
 */
package com.mirero.module_wicapp.business.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_common.api.model.ServiceToolBeanKt.newMoreServiceToolBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.dialog.HomeAlertDialog
import com.mirero.module_common.vm.MainVm
import com.mirero.module_common.webview.entity.runOnUIThread
import com.mirero.module_wicapp.business.main.dialog.LocationTipsDialog
import com.scwang.smart.refresh.layout.constant.RefreshState
import location.LocationRequestCode
import logging.Logger
import org.json.JSONObject
import app.files.requestLocationPermission
import refresh.RefreshRequestCode
import app.route.RouteHelper
import analytics.SensorsTracker.trackHomeButtonEvent
import app.files.ChatUrlUtils

class HomeFragment : BaseHomeFragment(), ScreenAutoTracker {

  private var alertDialog: BaseAlertDialog? = null

  /**
   * Sets storeBound to true and then expands the app bar with animation. Called on app-config
   * emissions, on title changes that start a refresh, and after a city is chosen.
   */
  private fun expandAppBar() {
    viewModel.storeBound.value = true
    vdb?.appBarLayout?.setExpanded(true, true)
  }

  /**
   * MainVm comes from the hosting activity's ViewModelProvider, so its state is shared with that
   * activity. If the fragment is detached, activity is null, mainVm becomes null and the safe
   * calls below register no observers.
   */
  private fun observeViewModel(): Unit = viewModel.run {
    activity?.run {
      ViewModelProvider(this).get(MainVm::class.java)
    }.apply {
      mainVm = this
      this?.storeLiveData?.observe(viewLifecycleOwner) {
        Logger.log("==HomeFragment==storeInfo===>$it")
        // A null store shows the general recycler lists and hides the store service views, in both
        // the main and the simple layout. A non-null store does the reverse. Either way the value
        // is then passed on to applyStore.
        if (it == null) {
          vdb.apply {
            storeServiceView.isVisible = false
            recyclerView.isVisible = true
            simpleLayout.storeService.isVisible = false
            simpleLayout.recyclerView.isVisible = true
          }
        } else {
          vdb.apply {
            storeServiceView.isVisible = true
            recyclerView.isVisible = false
            simpleLayout.storeService.isVisible = true
            simpleLayout.recyclerView.isVisible = false
          }
        }
        applyStore(it)
      }
      // Each incoming tool is marked with localType 1, and a trailing "more" entry of type 1 is
      // appended. For example, 3 tools become 4 entries.
      this?.serviceToolsListLiveData?.observe(this@HomeFragment) {
        storeServices.clear()
        storeServices.addAll(it.map { tool ->
          tool.localType = 1
          tool
        })
        storeServices.add(newMoreServiceToolBean(1))
      }
      // The target list depends on whether a store is cached when the list is emitted. With no
      // store, defaultServices is refilled and ends with a type-0 "more" entry. Otherwise
      // commonServices is refilled and ends with a type-1 entry.
      this?.homeServiceToolsLiveData?.observe(this@HomeFragment) {
        if (ShopCacheHolder.instance.store == null) {
          defaultServices.clear()
          defaultServices.addAll(it)
          defaultServices.add(newMoreServiceToolBean(0))
        } else {
          commonServices.clear()
          commonServices.addAll(it)
          commonServices.add(newMoreServiceToolBean(1))
        }
      }
      this?.loadingLiveData?.observe(this@HomeFragment) {
        Logger.log("==home=loadStoreInfo=loadFinish=$it")
        dataLoaded.set(it)
      }
      // The ball animation is off only for a count of exactly 0. A null or any non-zero count
      // turns it on.
      this?.messageCountLiveData?.observe(this@HomeFragment) { count ->
        vdb?.animaBall?.setAnimation(count == null || count != 0)
      }
      this?.appConfigLiveData?.observe(this@HomeFragment) {
        expandAppBar()
      }
      this?.titleLiveData?.observe(this@HomeFragment) {
        vdb.apply {
          // An auto refresh starts only while the layout is idle, so title emissions during a
          // refresh do not restart it. The refresh runs after a 10 ms delay.
          if (refreshLayout.state == RefreshState.None) {
            Logger.log("toRefreshData=ing===>")
            expandAppBar()
            refreshLayout.autoRefresh(10)
          }
        }
      }
    }
  }

  override fun getTrackProperties() = JSONObject().apply {
    put("pageTitle", "home")
    put("moduleTitle", "home")
  }

  /**
   * Launches with LocationRequestCode, so a RESULT_OK from the guide screen comes back through
   * onActivityResult as a reload request.
   */
  private fun openGuideAnimation(data: java.util.ArrayList<HotMallItemBean>) {
    if (AppSettingsCacheHolder.instance.isGuideAnimationShown()) {
      viewModel.loginTipVisibility.set(View.GONE)
      startActivityForResult(Intent(context, GuideAnimationActivity::class.java).apply {
        putExtra("hotMallList", data)
      }, LocationRequestCode.requestCode)
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    observeViewModel()
    // Location is requested up front only when isGuideAnimationShown returns false.
    if(!AppSettingsCacheHolder.instance.isGuideAnimationShown()){
      requestLocation()
    }

    viewModel.bindStatus.observe(this@HomeFragment) {
      Logger.log("bindStoreDialog=====>$it")
      // The dialog is built once and then reused, with its content replaced on each emission. A
      // status of 3 picks the bound-store text, and any other value, including null, picks the
      // unbound text.
      if (alertDialog == null) {
        alertDialog = BaseAlertDialog(context, "").setNegativeGone().setPositiveListener("我知道了")
      }
      alertDialog?.content = (if (it != null && it == 3) "检测到您已绑定店铺已为您优先展示店铺服务" else "检测到您已解绑所有店铺已为您优先展示智慧商业平台的通用服务")
      alertDialog?.show()
    }

    viewModel.alertData.observe(this@HomeFragment) {
      context?.also { ctx ->
        HomeAlertDialog(ctx, it).show()
      }
    }

    viewModel.hotMallLiveData.observe(this@HomeFragment) {
      openGuideAnimation(it)
    }

    viewModel.storeCodeData.observe(this@HomeFragment) {
      showCityTipsDelayed()
    }

    vdb.cityTipsView.showAtTarget(vdb.appBarSearchBar.cityText)
  }

  // With cached items only reloads when asked to; otherwise asks for the location permission first.
  fun requestLocation(isReload: Boolean = false) {
    // If cached cities exist, no permission is requested and data is reloaded only when isReload
    // is true. With no cached cities, a granted permission calls loadDataByCity and a denial goes
    // to LocationTipsAction. Nothing happens while detached.
    val items = AppSettingsCacheHolder.instance.getHistoryCities()
    if (!items.isNullOrEmpty()) {
      if (isReload) viewModel.loadAllHomeData()
      return
    }
    activity?.run {
      requestLocationPermission(this, onDenied = LocationTipsAction(this, this@HomeFragment)) {
        refreshLocationOnUi()
      }
    }
  }

  private fun refreshLocationOnUi() {
    viewModel.loadDataByCity()
  }

  private fun requestLocationWithRefresh() {
    requestLocation(true)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Logger.log("=home=onActivityResult==$requestCode=resultCode===resultCode==$resultCode=>")
    // The refresh result is handled before the result-code check, so any result code reruns
    // requestLocation without a forced reload.
    if (requestCode == RefreshRequestCode.requestCode) {
      runOnUIThread {
        requestLocation()
      }
      return
    }
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    when (requestCode) {
      // After a city is chosen, this reloads by city and shows the city tips after 100 ms when the
      // result asks for it.
      HomeConstants.requestCode -> {
        expandAppBar()
        viewModel.loadDataByCity()
        if (data?.getBooleanExtra("showCityTips", false) == true) {
          showCityTipsDelayed(100)
        }
      }

      // A successful return from the guide screen calls requestLocation(true), which reloads
      // everything when cities are cached.
      LocationRequestCode.requestCode -> runOnUIThread {
        requestLocationWithRefresh()
      }
    }
  }

  override fun onStartActivity(tag: Any?) {
    super.onStartActivity(tag)
    // Tags are compared as strings, and unknown tags fall through without any action.
    when (tag) {
      "toSelectCity" -> {
        startActivityForResult(Intent(context, SelectCityActivity::class.java).apply {
          putExtra("cityBundle", Bundle().apply {
            putParcelable("currentCityInfo", viewModel.cityInfo)
          })
        }, HomeConstants.requestCode)
      }

      "scanCode" -> (activity as BaseActivity<*, *>).scan()
      "openCustomer" -> {
        RouteHelper.openPage(context, "https://wpa1.qq.com/WPA_ID_PLACEHOLDER?_type=wpa&qidian=true")
        trackHomeButtonEvent {
          buttonType = "onlineService"
          category = "home"
        }

      }

      "toSearch" -> RouteHelper.openPage(context, ChatUrlUtils.searchUrl())
      "TYPE_MORE_NEWS" -> {
        RouteHelper.openPage(context, ChatUrlUtils.newsListUrl())
        trackHomeButtonEvent {
          buttonType = "viewList"
          category = "news"
        }
      }

      "TYPE_MORE_FINDSHOP" -> {
        // The same list URL builder is called with "1" here and with "2" for the site list below.
        RouteHelper.openPage(context, ChatUrlUtils.findListUrl("1"))
        trackHomeButtonEvent {
          buttonType = "viewList"
          category = "store"
        }
      }

      "TYPE_MORE_FINDPOINT" -> {
        RouteHelper.openPage(context, ChatUrlUtils.findListUrl("2"))
        trackHomeButtonEvent {
          buttonType = "viewList"
          category = "site"
        }
      }

      "TYPE_MORE_FINDACTICITY" -> {
        RouteHelper.openPage(context, ChatUrlUtils.findActivityUrl())
        trackHomeButtonEvent {
          buttonType = "viewList"
          category = "area"
        }
      }

      "TYPE_MORE_HOTSITE" -> {
        RouteHelper.openPage(context, ChatUrlUtils.hotSiteUrl())
        trackHomeButtonEvent {
          buttonType = "viewList"
          category = "hotArea"
        }
      }

      "toLogin" -> LoginManager.checkLogin(context, "toLogin") {

      }
    }
  }

  /**
   * Defaults to 1000 ms, which store-code emissions use. The city-selection result uses 100 ms
   * instead.
   */
  private fun showCityTipsDelayed(delay: Long = 1000) {
    vdb.cityTipsView.showDelayed(delay)
  }

  /**
   * The screen URL reported for tracking is this class's fully qualified name.
   */
  override fun getScreenUrl(): String = HomeFragment::class.java.name


  // Shows the location tips dialog for the refused permissions.
  class LocationTipsAction(
    private val activity: FragmentActivity,
    private val fragment: HomeFragment
  ) : (List<String>) -> Unit {
    /**
     * Used as the onDenied function for the permission request. It receives the refused permission
     * names and shows a tips dialog that holds this fragment.
     */
    override fun invoke(refused: List<String>) {
      LocationTipsDialog(activity, refused, fragment).show()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

}
