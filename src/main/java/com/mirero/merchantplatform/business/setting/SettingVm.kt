/*
 * Turns the settings screen's actions into string commands posted to the base class's
 * startActivity LiveData, which SettingActivity switches on. The navigate methods only post a
 * command. The two request methods call the API inside viewModelScope and post "toLogout" from the
 * collectResult callback.
 */
package com.mirero.merchantplatform.business.setting

import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import app.shared.core.network.ApiClient
import app.shared.core.network.collectResult
import app.shared.core.network.flowRequest
import kotlinx.coroutines.launch

class SettingVm : BaseViewModel() {


    fun navigateToPrivacy() {
        startActivity.postValue("Privacy")
    }

    fun navigateToAccountLogoff() {
        startActivity.postValue("accountLogoff")
    }

    fun navigateToLogout() {
        startActivity.postValue("Logout")
    }

    fun navigateToMerchantPlatform() {
        startActivity.postValue("MerchantPlatform")
    }

    fun navigateToCacheTools() {
        startActivity.postValue("CacheTools")
    }


    // 账户注销
    fun requestLogOff() {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            flowRequest {
                ApiClient.apiService().logOff()
            }.collectResult {
                // Posts the same command as requestLogout, so account deletion ends in the same
                // tracking and login navigation in SettingActivity.
                startActivity.postValue("toLogout")
            }
        }
    }

    fun requestLogout() {
        viewModelScope.launch {
            flowRequest {
                ApiClient.apiService().logout()
            }.collectResult {
                startActivity.postValue("toLogout")
            }
        }
    }
}
