/*
 * Backs a login screen with observable form and UI state that views read through the getters, and
 * runs each network call in viewModelScope through flowRequest. checkOpenIdByCode exchanges a
 * WeChat code for an openId, keeps it in the view model and posts whether the server accepts it.
 * login reads that openId to choose the login type, switches the loading flag and button text
 * around the request, and on success saves the response and posts it to startActivity. The
 * navigation actions post plain strings to startActivity.
 */
package com.mirero.merchantplatform.business.login.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.merchant.common.network.catchError
import com.merchant.common.network.collectResult
import com.merchant.common.network.flowRequest
import com.merchant.common.support.utils.Logger
import com.merchant.common.support.utils.ToastUtils
import com.merchant.common.support.utils.account.LoginManager
import com.mirero.merchantplatform.business.login.entity.LoginParam
import com.mirero.merchantplatform.business.login.entity.LoginResponse
import com.mirero.merchantplatform.business.login.entity.SendSMSParam
import com.mirero.merchantplatform.business.login.entity.WXBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginVm : BaseViewModel() {

    private val mobile = ObservableField<String>()
    private val verifyCode = ObservableField<String>()
    private val countdownEvent = ObservableBoolean()
    private val loadingEvent = ObservableBoolean()
    private val loginText = ObservableField<String>("立即登录")
    private val agreementChecked = ObservableBoolean()
    private val openIdChecked = MutableLiveData<Boolean>()

    private var openId: String = ""
    private var tipText = MutableLiveData<String>()

    /**
     * 根据微信授权码获取openId并校验
     */
    fun checkOpenIdByCode(code: String) {
        viewModelScope.launch {
            showLoading()
            flowRequest<WXBean> {
                // openId is assigned before the check runs, so it stays set even if the check
                // fails; a missing openid becomes an empty string, which makes a later login use
                // type 2.
                openId = it.getWxOpenId(code).data?.openid ?: ""
                Logger.log("wxonResp=====openId==>${openId}")
                it.checkWxOpenId(openId)
            }
                .collectResult {
                    // A missing body or flag counts as false.
                    openIdChecked.postValue(it.data?.flag ?: false)
                }
        }
    }

    /**
     * With checkInput false, all three checks are skipped and the request sends whatever mobile
     * and code are held, possibly null.
     */
    fun login(checkInput: Boolean) {
        // The tip is cleared before validation, so even a rejected attempt clears it.
        tipText.postValue("")
        if (checkInput) {
            if (mobile.get().isNullOrEmpty()) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
            if (verifyCode.get().isNullOrEmpty()) {
                ToastUtils.show("请输入验证码")
                return
            }
            if (!agreementChecked.get()) {
                ToastUtils.showWithFlag("为了保证您的合法权益，请您阅读并同意相关协议", true)
                return
            }
        }
        viewModelScope.launch {
            // The parameters are captured once when the coroutine starts, so later edits to the
            // fields do not reach this request.
            val param = LoginParam().apply {
                deviceType = 2
                openId = this@LoginVm.openId
                // 有微信openId时为3，否则为2
                type = if (this@LoginVm.openId.isEmpty()) 2 else 3
                mobile = this@LoginVm.mobile.get()
                verifyCode = this@LoginVm.verifyCode.get()
            }
            flowRequest<LoginResponse> {
                // The cleared text and loading flag are set inside the request block, so they
                // change only when the flow runs, 200 ms before the call.
                loginText.set("")
                loadingEvent.set(true)
                delay(200)
                it.login(param)
            }
                .catchError {
                    //登录失败
                    loginText.set("重新登录")
                    loadingEvent.set(false)
                }
                .collectResult { response ->
                    loadingEvent.set(false)
                    loginText.set("登录成功")
                    // With null data the spinner stops and the text changes, but nothing is saved
                    // and no navigation happens.
                    response.data?.let {
                        LoginManager.getInstance().saveLoginResponse(it)
                        // Unlike the string commands, this posts the response object, so observers
                        // must tell the two apart by type.
                        startActivity.postValue(it)
                    }
                }
        }
    }

    fun toRegister() {
        startActivity.postValue("openRegister")
    }

    override fun onCreate() {
        super.onCreate()
    }

    fun getAgreementChecked() = agreementChecked

    fun getCountdownEvent() = countdownEvent

    fun getTipText() = tipText

    fun getLoginText() = loginText

    /**
     * Overrides any openId from checkOpenIdByCode, which changes the type of the next login.
     */
    fun setOpenId(value: String) {
        openId = value
    }

    fun getOpenId(): String = openId

    fun getMobile(): ObservableField<String> = mobile

    fun getVerifyCode(): ObservableField<String> = verifyCode

    fun getLoadingEvent() = loadingEvent

    fun getOpenIdChecked() = openIdChecked

    fun toGetVerifyCode() {
        // Only emptiness is checked, not the number's format.
        if (mobile.get().isNullOrEmpty()) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        val param = SendSMSParam().apply {
            msgType = 2
            mobile = this@LoginVm.mobile.get()
        }
        viewModelScope.launch {
            showLoading()
            flowRequest<Any> {
                it.sendSmsCode(param)
            }
                .collectResult {
                    // ObservableBoolean notifies only when its value changes, so resetting it to
                    // false first makes a repeat send trigger the countdown again.
                    countdownEvent.set(false)
                    countdownEvent.set(true)
                }
        }
    }

    fun loginByWx() {
        startActivity.postValue("wx")
    }
}
