/*
 * Backs the personal info screen: it opens other screens through startActivity, uploads a new
 * avatar, and reloads the store staff list each time the screen resumes. Both network calls run
 * the request in a flow on Dispatchers.IO. A null response or an API error is routed to
 * FlowRequestHandler, and only successful results reach collectResult. onCreate fills storeInfo
 * from UserManager, and onResume then reads the store id from it.
 */
package com.mirero.merchantplatform.business.personalcenter.vm

import androidx.lifecycle.viewModelScope
import app.shared.core.common.router.NavTarget
import app.shared.core.common.utils.Logger
import app.shared.core.common.utils.ToastUtils
import app.shared.core.common.utils.account.LoginManager
import app.shared.core.common.utils.account.UserManager
import app.shared.core.data.message.event.MessageEvent
import app.shared.core.network.ApiClient
import app.shared.core.network.FlowRequestHandler
import app.shared.core.network.collectResult
import c.k.j_2
import com.mirero.merchantplatform.base.BaseResponse
import com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel
import com.mirero.merchantplatform.business.mine.vm.MineVm
import com.mirero.merchantplatform.business.personalcenter.entity.ChangeUserInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PersonalInfoVm : MineVm() {

    /**
     * Staff list for the current store, refilled by onResume.
     */
    val userInfo2 = j_2<MerchantUserModel>()

    val messageEvent = MessageEvent()

    fun navigateTo(path: NavTarget) {
        startActivity.l(path)
    }

    fun openStaffManager() {
        // If the permission check fails or the store is not led by the user, nothing happens and
        // no message is shown.
        if (ToastUtils.checkPermission()) {
            val store = storeInfo.j()
            if (store != null && store.isStoreLeader()) {
                startActivity.l("toStaffManager")
            }
        }
    }

    fun openUpdateAvatar() {
        startActivity.l("toUpdateAvatar")
    }

    /**
     * Must be set before updateAvatar is called. It is cleared after a successful update, so
     * repeat calls send nothing until a new URL is set.
     */
    var avatarUrl: String = ""

    fun updateAvatar() {
        if (avatarUrl.isEmpty())
            return
        viewModelScope.launch {
            showLoading()
            // A null response is thrown instead of emitted, so it takes the same catch path as the
            // errors raised by throwAPIException.
            flow<BaseResponse<Any>> {
                val response = ApiClient.getInstance()
                    .updateUserInfo(
                        LoginManager.getInstance().userKey,
                        ChangeUserInfoParam().apply { photo = avatarUrl })
                if (response != null) {
                    Logger.logd("loadTodoList=====>response")
                    response.throwAPIException()
                    emit(response)
                } else {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                }
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler<BaseResponse<Any>>(this@PersonalInfoVm, this@PersonalInfoVm, true, null))
                .collectResult {
                    avatarUrl = ""
                    Logger.logd("==updateUserInfo===========>success")
                    ToastUtils.showToast("修改头像成功")
                    // Reloads the user info so the new photo is read back from the server.
                    loadUserInfo()
                }
        }
    }

    override fun onCreate() {
        super.onCreate()
        storeInfo.k(UserManager.getInstance().userInfo)
    }

    override fun onResume() {
        super.onResume()
        // No request is made when storeInfo has no store or its store id is null or empty.
        if (storeInfo.j()?.storeId.isNullOrEmpty()) return
        viewModelScope.launch {
            flow<BaseResponse<List<MerchantUserModel>>> {
                val response = ApiClient.getInstance()
                    .getStoreStaffList(storeInfo.j()?.storeId, null, 2, 1)
                if (response != null) {
                    Logger.logd("loadTodoList=====>response")
                    response.throwAPIException()
                    emit(response)
                } else {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                }
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestHandler<BaseResponse<List<MerchantUserModel>>>(this@PersonalInfoVm, this@PersonalInfoVm, true, null))
                .collectResult {
                    // A null data field leaves the current list untouched. Otherwise the list is
                    // cleared before adding, so resuming again does not duplicate staff.
                    it.data?.let { list ->
                        userInfo2.clear()
                        userInfo2.addAll(list)
                    }
                }
        }
    }
}
