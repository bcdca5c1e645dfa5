/*
 * Backs a card screen with data-binding and LiveData fields filled from network requests.
 * loadCardInfo is the entry point and picks one of two paths from loadType: load the card info, or
 * load user and store details. Both paths run in viewModelScope. On the second path, loadUserInfo
 * sets storeVisibility before loadStoreInfo reads it, so the two must be called in that order.
 * fillMobile reads the cardInfo that the first path stores.
 */
package com.mirero.merchantplatform.business.businesscrad.vm

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.platform.core.network.ApiClient
import app.platform.core.network.flowRequest
import app.platform.core.ui.base.helper.SingleLiveEvent
import app.platform.core.util.common.account.LoginManager
import app.platform.core.util.common.account.UserManager
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo
import com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import kotlinx.coroutines.launch

class CardVm : BaseViewModel() {

    private var loadType = 0

    val cardInfo = ObservableField<ManagementUserInfo>()

    val session = SingleLiveEvent()

    val stewardServices = ObservableArrayList<StewardServiceModel>()

    val mobile = MutableLiveData<String>()

    val storeInfo = ObservableField<StoreInfo>()
    val userInfo = ObservableField<UserInfo>()
    val storeVisibility = ObservableInt(View.GONE)

    // Drawable resource id of the real-name indicator
    val realNameIcon = ObservableInt(2131230992)
    val mobileText = MutableLiveData<String>()

    fun loadCardInfo(loadType: Int, storeId: String, userId: String) {
        this.loadType = loadType
        viewModelScope.launch {
            // Type 1 asks for the card of userId within the current user's plazaId; any other
            // value takes the user-and-store path.
            if (loadType == 1) {
                flowRequest({
                    ApiClient.getService().getCardInfo(
                        userId,
                        UserManager.getInstance().getCurrentUserInfo()?.plazaId
                    )
                }) { response ->
                    response.data?.let { model ->
                        cardInfo.set(model)
                        // Clearing first keeps repeated loads from stacking duplicate roles; a
                        // null roleList leaves the list empty.
                        stewardServices.clear()
                        model.roleList?.let { list ->
                            stewardServices.addAll(model.roleList)
                        }
                    }
                }
            } else {
                // These run one after another in the same coroutine; storeVisibility is set at the
                // start of loadUserInfo, before its request, so loadStoreInfo's check sees the
                // value for this userId.
                loadUserInfo(userId)
                loadStoreInfo(storeId, userId)
            }
        }

    }

    private suspend fun loadStoreInfo(storeId: String, userId: String) {
        // GONE means userId is the logged-in user, so no request is made and the current user's
        // info is used as the store.
        if (storeVisibility.get() == View.GONE) {
            storeInfo.set(UserManager.getInstance().getCurrentUserInfo())
            return
        }
        flowRequest({
            ApiClient.getService().loadStoreList(userId)
        }) { response ->
            response.data?.run {
                // An empty list leaves storeInfo unchanged.
                if (isNotEmpty()) {
                    var selectedStore: StoreInfo? = null
                    for (i in 0 until size) {
                        val item = this[i]
                        if (item.storeId == storeId) {
                            selectedStore = item
                            break
                        }
                    }
                    // Falls back to the first store when none matches, e.g. list [A, B] with
                    // storeId "B" gives B, with "C" gives A.
                    storeInfo.set(selectedStore ?: this[0])
                }
            }
        }
    }

    private suspend fun loadUserInfo(userId: String) {
        storeVisibility.set(if (userId == LoginManager.getInstance().getCurrentUserId()) View.GONE else View.VISIBLE)
        flowRequest({
            ApiClient.getService().loadUserInfo(userId)
        }) { response ->
            response.data?.run {
                userInfo.set(this)
                // A missing mobile shows as an empty string rather than null.
                mobileText.value = mobile ?: ""
                // Switches between two drawable ids according to isRealName.
                realNameIcon.set(
                    if (isRealName()) 2131230993
                    else 2131230992
                )
            }
        }
    }

    /**
     * Copies the loaded card's mobile into mobile. With no card, or a null mobile, the previous
     * value stays.
     */
    fun fillMobile() {
        val info = cardInfo.get()
        info?.run {
            if (info.mobile != null) {
                this@CardVm.mobile.value = info.mobile
            }
        }
    }
}
