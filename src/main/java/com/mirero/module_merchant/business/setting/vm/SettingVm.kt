/*
 * Backs a settings screen: most methods only post a command string to the inherited startActivity
 * for the observing view to act on, onCreate sets visibility from the cached login state, and
 * requestLogout calls the logout API on the IO dispatcher under a loading indicator, posting
 * "toLogout" only after a non-null response.
 */
package com.mirero.module_merchant.business.setting.vm

import api.service.catchException
import api.service.next
import api.service.Api
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import app.cache.UserCacheHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingVm: BaseViewModel() {

    /**
     * Starts GONE so the bound view stays hidden until onCreate reads the login state.
     */
    val visibility = ObservableInt(View.GONE)
    //版本号
    val version = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        visibility.set(if (UserCacheHolder.getInstance().isLoggedIn()) View.VISIBLE else View.GONE)
    }

    //缓存工具
    fun cacheTools() { startActivity.postValue("CacheTools") }

    //个人信息
    fun personalInfo() { startActivity.postValue("PersonalInfo") }

    //隐私
    fun privacy() { startActivity.postValue("Privacy") }

    //关于我们
    fun aboutUs() { startActivity.postValue("aboutUs") }

    //退出登录
    fun logout() { startActivity.postValue("Logout") }


    //账户注销
    fun accountLogoff() { startActivity.postValue("accountLogoff") }

    //请求退出登录
    fun requestLogout() {
        viewModelScope.launch {
            showLoading()
            flow {
                    val result = Api.logout()
                    // A null response is turned into an exception so it ends in catch rather than
                    // next.
                    emit(result ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
                }.flowOn(Dispatchers.IO).onEach {
                    closeLoading()
                }.catch {
                    // Loading must be closed on both paths: onEach covers success, and this covers
                    // failure before the error is rethrown.
                    closeLoading()
                    throw catchException(this@SettingVm, it, true, false)
                }.next {
                startActivity.postValue("toLogout")
            }
        }
    }

    //查看协议
    fun lookProtocol() { startActivity.postValue("lookProtocol")  }

    //信息更正
    fun inforCorrection() { startActivity.postValue("inforCorrection")  }

    //投诉举报
    fun complaintReport() { startActivity.postValue("complaintReport")  }
}
