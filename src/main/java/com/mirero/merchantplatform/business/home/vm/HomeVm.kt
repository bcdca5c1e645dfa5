/*
 * Gathers the data for a home view: store alert, two kinds of banner, service-tool shortcuts,
 * announcements and guide steps, each fetched through ApiClient inside requestData and stored in
 * this class's fields. loadHomeData is the entry point; it records the StoreInfo and then starts
 * each loader with it. getServiceList merges the locally cached common tools with the server's
 * list, then initCommonServiceList builds the shortcut grid from the result. An optional MainVm is
 * shared with another screen and receives quick, main and more tool lists; every use is a safe
 * call, so while it is null those updates are skipped.
 */
package com.mirero.merchantplatform.business.home.vm

import c.k.j_2
import c.k.k_2
import c.k.l_2
import c.r.r
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.base.BasePageListResponse
import com.mirero.merchantplatform.business.home.entity.AnnouncementBean
import com.mirero.merchantplatform.business.home.entity.CommonAlertBean
import com.mirero.merchantplatform.business.home.entity.GuideStepsBean
import com.mirero.merchantplatform.business.home.entity.HomePageBannerBean
import com.mirero.merchantplatform.business.home.entity.ReportBrandBean
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolListBean
import app.merchant.core.net.ApiClient
import app.merchant.core.ui.home.adapter.ServiceToolAdapter
import app.merchant.core.ui.widget.state.PageState
import app.merchant.core.common.util.Logger
import app.merchant.core.common.util.ToastUtils
import app.merchant.core.common.util.manager.AppConfigManager
import app.merchant.core.common.util.manager.LoginManager

class HomeVm : BaseViewModel() {
    var mainVm: MainVm? = null
    var userInfo = l_2<UserInfo?>()
    val bannerList = r<List<HomePageBannerBean?>?>()
    val homeBannerList = j_2<HomePageBannerBean?>()
    val serviceTools = j_2<ServiceToolBean?>()
    val loader: ServiceToolAdapter = ServiceToolAdapter()
    val pageState = PageState()
    val selectedBanner = l_2<HomePageBannerBean?>()
    /**
     * Plain Int, not observed by anything; publishTabIndex must be called to pass its current
     * value to tabIndex.
     */
    var selectedTab = 0
    val currentBanner = l_2<HomePageBannerBean?>()
    val refreshFlag: k_2 = k_2()
    val tabIndex = r<Int?>()
    val storeInfo = l_2<StoreInfo?>()
    val announcements = j_2<AnnouncementBean?>()
    val reportBrands = l_2<ReportBrandBean?>()

    val toastMessage = r<String?>()
    val alertData = r<CommonAlertBean?>()
    val guideSteps = r<GuideStepsBean?>()

    override fun onCreate() {
        super.onCreate()
        // Binds the adapter to this view model before any list is shown.
        loader.bindViewModel(this)
    }

    fun publishTabIndex() {
        tabIndex.l(selectedTab)
    }

    fun resumeMain() {
        mainVm?.onResume()
    }


     /**
      * Passes skipNotifyMain as true, so mainVm.moreTools keeps whatever list it already had.
      */
     fun updateServiceList(list: List<ServiceToolBean>) {
        initCommonServiceList(list, true)
    }

    fun openScanCode() {
        startActivity.l("scanCode")
    }

    fun openSelectStore() {
        startActivity.l("SelectStore")
    }

    fun openAnnouncementMore() {
        startActivity.l("announcementMore")
    }

    fun reset() {
    }

    //加载告警
    fun showHomeAlert(info: StoreInfo?) {
       val storeId= info?.storeId
        // No request is made without a non-empty storeId.
        if (storeId.isNullOrEmpty()) {
            return
        }
        requestData<CommonAlertBean?>(block = {
            ApiClient.getApi().getHomeAlert(info?.storeId)
        }) {
            Logger.log("home==showHomeAlert==" + it.data?.alertContent)
            // alertData changes only when the response carries data, so an earlier alert stays in
            // place otherwise.
            it.data?.let {
                    alertData.l(it)
            }
        }
    }
    fun getBannerList(type: Int, plazaId: String?) {
        // For type 0 the whole response list, null included, goes to bannerList; any other type
        // replaces homeBannerList's contents, but only when data is non-null. The third argument
        // is true for every type except 0.
        requestData<MutableList<HomePageBannerBean?>?>(
            block = {
                ApiClient.getApi().getBannerList(type, plazaId, type != 0)
            }, success1 = {
                if (type ==0){
                    bannerList.l(it.data)
                }else{
                    it.data?.let {
                        homeBannerList.clear()
                        homeBannerList.addAll(it)
                    }
                }
            }
        )
    }

    /**
     * A null store sends an empty plazaId and roleType 1.
     */
    fun getGuideSteps(info: StoreInfo?) {
        requestData<MutableList<GuideStepsBean>>(
            block = {
                var plazaId =info?.plazaId ?: ""
                ApiClient.getApi().getGuideSteps(plazaId, info?.roleType ?: 1)
            }, success1 = {
                it.data?.let { dataList->
                    if (dataList!=null&&dataList.isNotEmpty()) {
                        mainVm?.run {
                            guideSteps.l(dataList)
                        }
                        // Reached only for a non-empty list; the first step goes to guideSteps and
                        // the loaded flag is set, which stops getServiceList from requesting steps
                        // again.
                        guideSteps.l(dataList[0])
                        //标记已获取新手指引
                        AppConfigManager.getInstance().setGuideStepsLoaded(true)
                    }
                }
            }
        )
    }

    /**
     * A null store sends roleType 1 and empty storeId and plazaId.
     */
    fun getServiceList(info: StoreInfo?) {
        requestData<ServiceToolListBean?>(
            block = {
                ApiClient.getApi().getServiceList(info?.roleType ?: 1, info?.storeId ?: "", info?.plazaId ?: "")
            }, success1 = {
                //同步常用工具
                val commonVosListNew =LoginManager.getInstance().getCommonServiceList()
                var commonVos: List<ServiceToolBean> = it.data?.commonVos ?: mutableListOf()
                val serviceVosInfo =it.data?.serviceVos?: mutableListOf()
                val serviceList: List<ServiceToolBean>
                if (commonVosListNew.isNullOrEmpty()) {
                    Logger.log("==commonVos===常用工具使用接口返回的===11")
                    mainVm?.quickTools?.l(commonVos)
                    serviceList = commonVos
                }else{
                    // Each cached tool is swapped for the server entry in serviceVos with the same
                    // id; one with no match is flagged isLocalDelete and dropped. Example: cache
                    // [A, B], serviceVos [A', C] gives [A'].
                    Logger.log("==commonVos===常用工具使用缓存的===")
                    // 缓存项换成接口返回的数据，接口中已不存在的标记删除并过滤掉
                   serviceList = commonVosListNew.map { localCommonVo->
                          val serviceToolBean= serviceVosInfo.find { it.id == localCommonVo.id}
                           if (serviceToolBean==null){
                               localCommonVo.isLocalDelete=true
                           }
                           serviceToolBean?: localCommonVo
                    }.filter { !it.isLocalDelete }
                }
                if (serviceList.isEmpty()){
                    Logger.log("==commonVos===常用工具使用接口返回的===22")
                }else{
                    // If the merge leaves nothing, the server's commonVos is kept instead, so the
                    // grid falls back to the server list.
                    commonVos = serviceList
                }
                initCommonServiceList(commonVos)

                it.data?.allServiceList?.let {
                    mainVm?.mainTools?.l(it)
                }
                if (!AppConfigManager.getInstance().isGuideStepsLoaded()){
                    // Guide steps are fetched at most until one load succeeds.
                    getGuideSteps(info)
                }
            }
        )
    }

    /**
     * Clears serviceTools and rebuilds it: an optional contract-signing entry, then at most seven
     * minus that entry's count from list, then a trailing more-services entry.
     */
    fun initCommonServiceList(list: List<ServiceToolBean>, skipNotifyMain: Boolean = false) {
        val newList: MutableList<ServiceToolBean?> = ArrayList()
        serviceTools.clear()
        val info: UserInfo? =LoginManager.getInstance().getUserInfo()
        run{
            // The signing shortcut is added only when the logged-in user has a signUrl; it gets id
            // -2 and uses one of the seven slots.
            if (info?.signUrl.isNullOrEmpty()) {
                return@run
            }
            val bean: ServiceToolBean = ServiceToolBean()
            bean.name = ("合同签署")
            bean.icon = (info?.signIcon?:"")
            bean.url = (info?.signUrl?:"")

            bean.id = (-2)
            serviceTools.add(bean)
        }

        val size = serviceTools.size
        // Example: with the signing entry size is 1, so a 10-item list keeps its first 6, and
        // serviceTools ends with 1 + 6 + 1 = 8 entries; without it, up to 7 + 1.
        if (list.size <= 7 - size) {
            newList.clear()
            newList.addAll(list)
        } else {
            newList.clear()
            newList.addAll(list.subList(0, 7 - size))
        }
        //更多服务
        val bean = ServiceToolBean()
        bean.name = ("更多服务")
        // categoryId -1 marks the more-services entry, which is always appended, so an empty list
        // still gives one entry.
        bean.categoryId = (-1)
        newList.add(bean)


        serviceTools.addAll(newList)
        if ( !skipNotifyMain) {
           // moreTools receives the full, untrimmed list, not the cut-down grid.
           mainVm?.moreTools?.l(list)
        }
    }

    fun loadAnnouncementList(info: StoreInfo?) {
        // A null store, storeId or plazaId shows the same toast and makes no request.
        if (info == null||info.storeId==null) {
            ToastUtils.showToast("您当前未绑定店铺，请联系店长为您绑定店铺")
            return
        }
        if (info.plazaId==null) {
            ToastUtils.showToast("您当前未绑定店铺，请联系店长为您绑定店铺")
            return
        }
        requestData<BasePageListResponse<AnnouncementBean?>?>(
            { ApiClient.getApi().getAnnouncementList(1, 5,info.plazaId,info.storeId) },
            success1 = {
                it?.data?.items?.let {
                    // announcements is replaced only when items are non-null.
                    announcements.clear()
                    announcements.addAll(it)
                }
            }
        )
    }

    fun loadHomeData(info: StoreInfo?) {
        Logger.log("==home===loadHomeData")
        // The store is recorded first, then alert, type 0 banners, service tools, type 3 banners
        // and announcements are requested in that order before refreshFlag is set.
        storeInfo.k(info)
        showHomeAlert(info)
        val plazaId= info?.plazaId
        getBannerList(0,plazaId?:"")
        //加载工具列表
        getServiceList(info)
        getBannerList(3,info?.plazaId?:"")
        loadAnnouncementList(info)
        refreshFlag.k(true)
    }
}
