package com.mirero.module_merchant.business.setting.vm

import android.view.View
import androidx.databinding.m_2
import androidx.databinding.n_2
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import app.cache.UserCacheHolder
import api.service.ApiClients
import api.service.RequestExt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingVm: BaseViewModel() {

    /**
     * Starts as GONE and stays so until onCreate reads the login state.
     */
    val visibility = n_2(View.GONE)
    //版本号
    val version = m_2("")

    override fun onCreate() {
        super.onCreate()
        // The login state is read only here, so a later login or logout does not change visibility
        // until onCreate runs again.
        visibility.l(if (UserCacheHolder.getInstance().isLogin()) View.VISIBLE else View.GONE)
    }

    //缓存工具
    fun cacheTools() { startActivity.l("CacheTools") }

    //个人信息
    fun personalInfo() { startActivity.l("PersonalInfo") }

    //隐私
    fun privacy() { startActivity.l("Privacy") }

    //关于我们
    fun aboutUs() { startActivity.l("aboutUs") }

    //退出登录
    fun logout() { startActivity.l("Logout") }


    //账户注销
    fun accountLogoff() { startActivity.l("accountLogoff") }

    //请求退出登录
    fun requestLogout() {
        viewModelScope.launch {
            showLoading()
            RequestExt.next(
                flow {
                    val result = ApiClients.api.logout()
                    // A null logout response is thrown so it is handled as a request failure, with
                    // loading closed in catch.
                    emit(result ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
                }.flowOn(Dispatchers.IO).onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw RequestExt.catchException(this@SettingVm, it, true, false)
                }
            ) {
                startActivity.l("toLogout")
            }
        }
    }

    //查看协议
    fun lookProtocol() { startActivity.l("lookProtocol")  }

    //信息更正
    fun inforCorrection() { startActivity.l("inforCorrection")  }

    //投诉举报
    fun complaintReport() { startActivity.l("complaintReport")  }
}
