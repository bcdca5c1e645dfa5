/*
 * Turns about-screen actions into work: callPhone and copyUrl just post command strings to the
 * inherited startActivity, while upgrade fetches the app version on the IO dispatcher inside a
 * loading indicator and then toasts or posts the response data.
 */
package com.mirero.module_merchant.business.setting.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.AppUpgradeBean
import app.files.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AboutUsVm : BaseViewModel() {

    val upgradeResult = MutableLiveData<AppUpgradeBean>()

    //拨号
    fun callPhone() {
        startActivity.postValue("callPhone")
    }

    //复制链接
    fun copyUrl() {
        startActivity.postValue("copyUrl")
    }

    /**
     * 升级
     */
    fun upgrade() {
        viewModelScope.launch {
            showLoading()
            flow {
                    val result = Api.getAppVersion()
                    // A null response becomes an exception here so it goes through catch below.
                    emit(result ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
                }.flowOn(Dispatchers.IO).onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@AboutUsVm, it, true, false)
                }.next {
                // A toast appears only when mandatoryUpdate isn't "0" and the versions match (e.g.
                // "1", "2.0", "2.0"); otherwise, including "0" with equal versions, the data is
                // posted.
                it.data?.let { data ->
                    if (data.mandatoryUpdate != "0" && AppUtils.versionName == data.highVersion) {
                        AppUtils.showToast("已经是最新版本了")
                    } else upgradeResult.postValue(it.data)
                }
            }
        }
    }
}
