/*
 * Changes the logged-in user's show-status and republishes user info that the MineVm parent loads.
 * updateUserInfo sends the change for LoginManager's userId, emits on updateResult on success and
 * only logs a failure; onUserInfoLoaded copies loaded UserInfo into userInfoLiveData.
 */
package com.mirero.merchantplatform.business.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.merchant.core.net.ApiClient
import app.merchant.core.net.catchError
import app.merchant.core.net.collectResponse
import app.merchant.core.net.flowRequest
import app.merchant.core.util.common.Logger
import app.merchant.core.util.common.account.LoginManager
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.business.mine.vm.MineVm
import com.mirero.merchantplatform.business.personalcenter.entity.ChangeUserInfoParam
import kotlinx.coroutines.launch

class PrivacySettingVm : MineVm() {
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val updateResult = MutableLiveData<String>()
    fun updateUserInfo(status: Int) {
        viewModelScope.launch {
            flowRequest {
                ApiClient.apiService.updateUserInfo(
                    LoginManager.instance.userId, ChangeUserInfoParam().apply {
                        // Inverts the flag: status 1 sends showStatus 0, and every other value
                        // sends 1.
                        showStatus = if (status == 1) {
                            0
                        } else {
                            1
                        }
                    }
                )
            }.catchError {
                // On failure updateResult is left unchanged, so its observers get no emission.
                Logger.log("==updateUserInfo===========>LogUtils.printE(\"==updateUserInfo===========>success\")")
            }.collectResponse { response ->
                Logger.log("==updateUserInfo===========>success")
                // An empty string is posted on each success, so the value carries nothing beyond
                // the emission itself.
                updateResult.value = ""
            }
        }
    }

    override fun onUserInfoLoaded(info: UserInfo) {
        userInfoLiveData.value = info
    }
}
