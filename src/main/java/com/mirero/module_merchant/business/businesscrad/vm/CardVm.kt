/*
 * Backs a card screen with data-binding fields filled from network calls. loadCardInfo picks one
 * of two paths: type 1 fetches a management card into managementUser and stewardServices, and any
 * other type fetches a merchant user and then a store, in that order. Each request is a
 * single-emission flow run on the IO dispatcher. Loading is shown before it starts and closed when
 * the value arrives or an error occurs, and errors are rethrown as whatever catchException
 * returns. syncMobile can be called later to copy the management card's mobile into the mobile
 * LiveData.
 */
package com.mirero.module_merchant.business.businesscrad.vm

import api.service.catchException
import api.service.next
import api.service.Api
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ManagementUserModel
import com.mirero.module_common.api.model.StewardServiceModel
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.businesscrad.adapter.StewardServiceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import state.StateHolder

class CardVm : BaseViewModel() {

    val stateHolder = StateHolder()

    val userInfo = ObservableField<UserInfoModel>()

    val store = ObservableField<StoreModel>()

    /**
     * Set by loadUserInfo before loadStoreInfo reads it; GONE means the card belongs to the
     * signed-in user, so the store comes from the cache instead of the network.
     */
    val storeVisible = ObservableInt(View.GONE)

    val realNameIcon = ObservableInt(R.drawable.icon_real_name_0)

    val managementUser = ObservableField<ManagementUserModel>()

    val stewardServices = ObservableArrayList<StewardServiceModel>()

    val serviceAdapter = StewardServiceAdapter()

    val mobile = MutableLiveData<String>()

    val maskedMobile = MutableLiveData<String>()

    private var loadType: Int = 0

    /**
     * Leaves mobile unchanged when no management card is loaded or the card has no mobile.
     */
    fun syncMobile() {
        managementUser.get()?.mobile?.let {
            mobile.value =  it
        }
    }

    fun loadCardInfo(i: Int, storeId: String, userId: String) {
        loadType = i
        viewModelScope.launch {
            // Type 1 loads the management card; any other type loads user and store info
            if (i == 1) {
                showLoading()
                val cardInfo = flow {
                    emit(
                        requireNotNull(
                            Api.getCardInfo(userId, ShopCacheHolder.instance.store?.plazaId)
                        ) { "\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a" }
                    )
                }
                cardInfo.flowOn(Dispatchers.IO).onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@CardVm, it, true)
                }.next {
                    it.data?.let { userInfo ->
                        managementUser.set(userInfo)
                        // Cleared before adding so a repeated load replaces the list instead of
                        // appending to it; a null roleList leaves the list empty.
                        stewardServices.clear()
                        userInfo.roleList?.let {
                            stewardServices.addAll(it)
                        }
                    }
                }
                // Stops here so a type 1 load never also fetches user and store info.
                return@launch
            }
            // Order matters: loadUserInfo suspends until it finishes and sets storeVisible, which
            // loadStoreInfo checks first.
            loadUserInfo(userId)
            loadStoreInfo(storeId, userId)
        }
    }

    private suspend fun loadStoreInfo(storeId: String, userId: String) {
        if (storeVisible.get() == View.GONE) {
            store.set(ShopCacheHolder.instance.store)
            return
        }
        showLoading()
        val data = flow {
            emit(
                requireNotNull(Api.getUserBindStores(userId)) {
                    "\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a"
                }
            )
        }
        data.flowOn(Dispatchers.IO).onEach {
            closeLoading()
        }.catch {
            closeLoading()
            throw catchException(this@CardVm, it, true)
        }.next {
            it.data?.run {
                if (isEmpty()) {
                    return@run
                }
                // Prefers the store whose id matches storeId, falling back to the first one; with
                // stores A and B, a storeId of B shows B, and an unknown id shows A. An empty or
                // null list leaves store unchanged.
                var model = firstOrNull { storeModel -> storeModel.storeId == storeId }
                if (model == null) {
                    model = get(0)
                }
                store.set(model)

            }
        }
    }

    private suspend fun loadUserInfo(userId: String) {
        // Comparing against the cached user id decides whether the store row is shown.
        if (userId == UserCacheHolder.instance.getUserId()) {
            storeVisible.set(View.GONE)
        } else {
            storeVisible.set(View.VISIBLE)
        }
        showLoading()
        val data = flow {
            emit(
                requireNotNull(Api.getMerchantUser(userId)) {
                    "\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a"
                }
            )
        }

        data.flowOn(Dispatchers.IO).onEach {
            closeLoading()
        }.catch {
            closeLoading()
            throw catchException(this@CardVm, it, true)
        }.next {
            it.data?.run {
                userInfo.set(this)
                // Inside run, mobile is the model's own field, not the LiveData of the same name;
                // null becomes an empty string.
                maskedMobile.value = mobile ?: ""
                realNameIcon.set(
                    if (isRealName()) R.drawable.icon_real_name_1 else R.drawable.icon_real_name_0
                )
            }
        }
    }
}
