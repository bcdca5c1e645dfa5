/*
 * Drives a merchant home screen by fetching the user's profile, bound store, plaza banners, daily
 * brand sales and a paged activity list, and publishing each result into observable fields and
 * lists for the view. Every loader launches a coroutine that runs one Api call on the IO
 * dispatcher inside a flow. Each flow closes the loading indicator whether it succeeds or fails,
 * and rethrows failures through catchException. onResume resets paging and starts the user, store
 * and activity loads together. A successful store load then starts the banner and brand-sale
 * loads.
 */
package com.mirero.module_merchant.business.home.vm

import api.service.catchError
import api.service.catchException
import api.service.next
import api.service.Api
import adapter.BrandAdapter
import adapter.ListAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.HomePageBannerBean
import com.mirero.module_common.api.model.PlazaActivityItemBean
import com.mirero.module_common.api.model.ReportBrandBean
import com.mirero.module_common.api.model.ReportQJBrandBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.base.BasePageListResponse
import com.mirero.module_common.vm.MainVm
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeQJVm : BaseViewModel() {
    var mainVm: MainVm? = null
    var userInfo = ObservableField<UserInfoModel>()
    val bannerList = MutableLiveData<List<HomePageBannerBean>>()
    val store = ObservableField<StoreModel>()

    /**
     * The store load and the activity load both clear this flag and both set it again, so its
     * value follows whichever of them finished last.
     */
    val loadFinished = ObservableBoolean(false) // 加载中为 false，加载结束为 true

    val activityList = ObservableArrayList<PlazaActivityItemBean>() // 活动数据
    val activityAdapter = ListAdapter(true)
    val activityEmpty = ObservableBoolean(false) // 活动列表只有头部占位项
    /**
     * Only loadActivityList reads this value; loadMoreActivityList advances it and the failure
     * path of loadActivityList steps it back.
     */
    var page = 1 // 活动页码
    val brandSale = ObservableField<ReportQJBrandBean>() // 品牌销售额
    val brandAdapter = BrandAdapter()
    val brandSaleList = ObservableArrayList<ReportBrandBean>() // 品牌销售列表

    override fun onResume() {
        super.onResume()
        loadUserInfo()
        // Paging restarts here so that loadActivityList replaces the list instead of appending to
        // it.
        page = 1
        loadAllData()
        loadActivityList()
    }

    /**
     * 活动列表
     */
    fun loadActivityList() {
        val userId = UserCacheHolder.getInstance().getUserId()
        // The page is captured before launching, so a later increment from load-more cannot change
        // which page this request asks for or how its result is merged.
        val requestPage = page
        viewModelScope.launch {
            loadFinished.set(false)
            val request = flow<BaseResponse<BasePageListResponse<PlazaActivityItemBean>>> {
                val response = Api.getActivityList(1, requestPage, 10, userId, null)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@HomeQJVm, it, true)
                }
            // On failure a load-more page is rolled back, but only if no newer request has moved
            // page since. For example, if page 3 fails while page is still 3, page drops to 2 and
            // the next load-more asks for 3 again.
            request.catchError { loadFinished.set(true); if (requestPage > 1 && page == requestPage) page-- }.next {
                loadFinished.set(true)
                it.data?.items?.apply {
                    // A first-page result replaces the whole list, and index 0 always holds the
                    // header placeholder. Later pages only append to it.
                    if (requestPage == 1) {
                        activityList.clear()
                        // 第一页先放一个头部占位项
                        activityList.add(PlazaActivityItemBean())
                    }

                    activityList.addAll(this)
                    // A size of 1 means only the placeholder is present, so this is true when the
                    // first page brought no items.
                    activityEmpty.set(activityList.size == 1)
                }
            }
        }
    }

    /**
     * 商家的归属广场信息
     */
    fun loadAllData() {
        val userId = UserCacheHolder.getInstance().getUserId()
        viewModelScope.launch {
            loadFinished.set(false)
            val request = flow<BaseResponse<List<StoreModel>>> {
                val response = Api.getUserBindStores(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@HomeQJVm, it, true)
                }
            request.catchError { loadFinished.set(true) }.next {
                // Only the first bound store is used, and an empty or missing list sets null in
                // the field, MainVm and the cache.
                val model = it.data?.firstOrNull()
                store.set(model)
                mainVm?.storeLiveData?.value = model
                // The banner and brand-sale loads are started only after the store result arrives,
                // because the banners need the store's plazaId.
                getBannerList(model?.plazaId ?: "")
                loadQJBrandSaleByDay()
                loadFinished.set(true)
                ShopCacheHolder.getInstance().setStore(model)
            }
        }
    }

    fun loadMoreActivityList() {
        page++
        loadActivityList()
    }

    fun onScanClick() {
        startActivity.value = "scanCode"
    }

    /**
     * 广场的海报
     */
    fun getBannerList(plazaId: String) {
        viewModelScope.launch {
            val request = flow<BaseResponse<ArrayList<HomePageBannerBean>>> {
                val response = Api.getBannerList(0, plazaId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@HomeQJVm, it, true)
                }
            // Unlike the store and activity loads, there is no catchError step here, so a failure
            // leaves bannerList and loadFinished unchanged.
            request.next {
                bannerList.value = it.data
            }
        }
    }

    /**
     * 品牌销售数据
     */
    fun loadQJBrandSaleByDay() {
        viewModelScope.launch {
            val request = flow<BaseResponse<ReportQJBrandBean>> {
                val response = Api.getQJBrandSaleByDay()
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@HomeQJVm, it, true)
                }
            request.next {
                it.data?.run {
                    brandSale.set(this)
                    brandSaleList.clear()
                    brandSaleList.addAll(salesList)
                    // Lists with zero or one entries get one extra item flagged isEmpty. For
                    // example, one sales entry becomes two rows, and no entries become a single
                    // empty row.
                    if (brandSaleList.size <= 1) {
                        // 数据不足时补一个空数据项
                        val bean = ReportBrandBean()
                        bean.isEmpty = true
                        brandSaleList.add(bean)
                    }
                }
            }
        }
    }

    /**
     * 用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch {
            val userId = UserCacheHolder.getInstance().getUserId()
            val request = flow<BaseResponse<UserInfoModel>> {
                val response = Api.getMerchantUser(userId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(response)
            }.flowOn(Dispatchers.IO).onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@HomeQJVm, it, true)
                }
            request.next {
                it.data?.run {
                    // The user is written to UserCacheHolder before the observable is set, so the
                    // cache already holds the fresh profile when bound views react.
                    UserCacheHolder.getInstance().saveUser(this)
                    userInfo.set(this)
                }
            }
        }
    }

    fun onReady() {
    }

    fun reload() {
        // Reloading repeats the full resume sequence, including super.onResume and the reset to
        // page 1.
        onResume()
    }
}
