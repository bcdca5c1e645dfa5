/*
 * View model for a "mine" screen that keeps an observable list of menu rows, rendered through
 * MineItemBinder, and an observable user info object. On create it clears the list and fills it
 * with a header row (type -1) and a fixed two-entry menu block. On every resume it asks Api for
 * the business-function list of the cached store, then replaces the list with a header row
 * followed by the returned items. The loading indicator is closed on both success and failure.
 */
package com.mirero.module_wicapp.business.mine.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.MineUIIItemBean
import com.mirero.module_common.api.model.MiniUserInfoBean
import com.mirero.module_common.api.model.StoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import mine.ui.MineItemBinder

class MineVm : BaseViewModel() {
    val itemAdapter = MineItemBinder(this)
    /**
     * Entries are nullable, so the binder has to accept null rows.
     */
    val items = ObservableArrayList<MineUIIItemBean?>()
    val userInfo =
        ObservableField(MiniUserInfoBean().apply { this.balance = "" })


    fun loadMineUIData(shopModel: StoreModel?) {
        Logger.log("getMineUIData=====>")
        // Setting index 0 needs an element to already exist there; buildMenuItems puts the header
        // row at that position.
        items[0] = MineUIIItemBean().apply { type = -1 }
        viewModelScope.launch {
            flow {
                // Guests send null for both arguments; logged-in users send the store's roleType
                // and the cached user id, and either may still be null.
                val result = Api.let {
                    // Guests query without role and user id
                    if (!UserCacheHolder.getInstance()
                            .isLoggedIn()
                    ) {
                        it.queryBusinessFunction(null, null)
                    } else {
                        UserCacheHolder.getInstance().user.let { user ->
                            it.queryBusinessFunction(shopModel?.roleType, user?.id)
                        }
                    }
                }
                // A null response becomes an exception, so it reaches the catch block below
                // instead of being emitted.
                result ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    // onEach runs only for emitted values, so the failure path has to close the
                    // loading indicator itself.
                    closeLoading()
                    throw catchException(this@MineVm, it, true, false)
                }.next { response ->
                response.data?.also { dataBean ->
                    val mineUIList = dataBean.list
                    // Clearing first keeps the header as the only first row; three returned items
                    // give a list size of four.
                    items.clear()
                    items.add(MineUIIItemBean().apply { type = -1 })
                    items.addAll(mineUIList)
                    Logger.log("mineUIList=size===" + items.size)
                }
            }
        }
    }

    /**
     * Appends without clearing, so callers other than onCreate would add the rows a second time.
     */
    fun buildMenuItems() {
        items.add(MineUIIItemBean().apply { type = -1 })
        items.add(MineUIIItemBean().apply {
            type = 4
            content =
                arrayOf(
                    MineUIIItemBean.ContentBean().apply {
                        this.url = "http://app.example/h5/#/productProposal"
                        this.title = "产品建议"
                        this.imageUrl =
                            "https://assets.example/images/business/my/%E4%BA%A7%E5%93%81%E5%BB%BA%E8%AE%AE.png"
                    },
                    MineUIIItemBean.ContentBean().apply {
                        this.url = "wdmp://mp.app.example/systemSetting"
                        this.title = "设置"
                        this.imageUrl =
                            "https://assets.example/images/business/my/%E8%AE%BE%E7%BD%AE.png"
                    }
                ).toCollection(ArrayList())
        })
    }

    override fun onCreate() {
        super.onCreate()
        items.clear()
        buildMenuItems()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refetches the list for the currently
        // cached store.
        loadMineUIData(ShopCacheHolder.getInstance().store)
    }


}
