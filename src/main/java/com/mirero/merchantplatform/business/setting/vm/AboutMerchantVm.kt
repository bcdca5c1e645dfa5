/*
 * Fetches the server's app version record and decides whether to post it to upgradeLiveData, which
 * the about screen observes, or to show a toast instead.
 */
package com.mirero.merchantplatform.business.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.Api
import api.service.flowRequest
import api.service.next
import app.files.AppUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.AppUpgradeBean
import kotlinx.coroutines.launch

/**
 * 描述：关于页面
 */
class AboutMerchantVm : BaseViewModel() {
    val upgradeLiveData = MutableLiveData<AppUpgradeBean>()
    fun upgrade() {
        viewModelScope.launch {
            flowRequest {
                Api.getAppVersion()
            }.next { response ->
                response.data?.let {
                    // The value "0" posts the bean whatever version is installed; any other value
                    // posts only when versionName differs from highVersion.
                    if (it.mandatoryUpdate == "0") {
                        upgradeLiveData.value = response.data
                    } else if (AppUtils.versionName == response.data?.highVersion) {
                        // 非强制更新且已是最新版本时只做提示
                        AppUtils.showToast("已经是最新版本了")
                    } else {
                        upgradeLiveData.value = response.data
                    }
                }

            }
        }
    }
}
