/*
 * Backs the SMS login screen by holding the typed phone number, the agreement checkbox and a
 * 60-second resend countdown as observable fields, and by sending requests through flowRequest.
 * Asking for a code from the login page checks the number and the agreement, then sets
 * startActivity to the number. A resend from elsewhere works only when the countdown is at zero,
 * and it restarts the countdown on success. A successful login caches the user, and
 * updateAgreement then always sets startActivity to toMain.
 */
package com.mirero.module_wicapp.business.login.vm

import api.service.Api
import analytics.SensorsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.next
import app.cache.UserCacheHolder
import app.files.AppUtils
import logging.Logger
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.http.ApiException
import api.service.flowRequest
import com.mirero.module_common.api.model.LoginParam
import com.mirero.module_common.api.model.SendSMSParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginVm: BaseViewModel() {
    val mobile = ObservableField<String>()
    /**
     * Serves both as the starting value and as the idle marker that startCountDown checks before
     * it launches a timer.
     */
    val countDownTotal = 60
    val countDown = ObservableInt(countDownTotal)
    var countDownJob: Job? = null
    val agreementChecked = ObservableBoolean(false)
    val strollVisible = ObservableBoolean(true)
    /**
     * An empty openId selects login type 2 in login, and any other value selects type 3.
     */
    var openId = ""


    var message = MutableLiveData<String>()
    fun login(code: String) {
        // Spaces are removed before the check; a null field gives null here, which the emptiness
        // check also rejects.
        mobile.get()?.replace(" ", "").also {phoneNumber->
            if (phoneNumber.isNullOrEmpty()) {
                AppUtils.showToast("请输入正确的手机号")
            } else {
                //登录请求
                viewModelScope.launch {
                    val param = LoginParam().apply {
                        deviceType = 2
                        this.openId = this@LoginVm.openId
                        type = if (this@LoginVm.openId.isEmpty()) 2 else 3
                        this.mobile = phoneNumber
                        this.verifyCode = code
                    }
                    flowRequest {
                        Api.login(param)
                    }.catchError {
                        // Only ApiException failures update message; other errors leave it
                        // unchanged.
                        if (it is ApiException){
                            this@LoginVm.message.value = ""
                        }
                    }.next {
                        // With no data, nothing is cached and updateAgreement is not called, but
                        // the tracking event below is still sent.
                        it.data?.apply {
                            UserCacheHolder.getInstance().saveLogin(this)
                            updateAgreement()
                        }
                        SensorsTracker.trackLoginButtonEvent {
                            buttonType = "login"
                            category = "sms"
                        }
                    }

                }
            }
        }
    }

    fun resendVerifyCode() {
        // countDown reaches 0 only after the full countdown, so a resend is ignored while the
        // timer runs.
        if (countDown.get() == 0) {
            Logger.debug("login====reGetVerifyCode")
            toGetVerifyCode("VerificationCode")
        }
    }

    fun startCountDown() {
        Logger.debug("startCountDown===开始")
        // Blocks a second timer by starting only when the value is exactly countDownTotal, so
        // callers must reset it first, as toGetVerifyCode does.
        if (countDown.get() != countDownTotal) return
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            // One decrement per second, so from 60 the loop ends after about 60 seconds with
            // countDown at 0.
            while (countDown.get() > 0) {
                delay(1000)
                countDown.set(countDown.get() - 1)
                Logger.debug("startCountDown====${countDown.get()}")
            }
            if (countDown.get() == 0){
                countDownJob?.cancel()
                Logger.debug("startCountDown===cancel")
            }
        }
        Logger.debug("startCountDown===launch之外 ")
    }

    fun toGetVerifyCode(page: String) {
        Logger.debug("login==1==page==$page")
        // Only the login page checks the number and the agreement; the resend path skips both
        // checks.
        if (page == "login") {
            //登陆页面，校验手机号
            if (mobile.get().isNullOrEmpty()) {
                AppUtils.showToast("请输入正确的手机号")
                return
            }
            if (!agreementChecked.get()) {
                AppUtils.showToastDelayed("为了保证您的合法权益，请您阅读并同意相关协议", true)
                return
            }
        }
        val param = SendSMSParam().apply {
            msgType = 2
            mobile = this@LoginVm.mobile.get()?.replace(" ", "")

        }
        viewModelScope.launch {
            flowRequest {
                Api.verifyUser(param)
            }.next {
                Logger.debug("login==2=page==$page")
                if (page == "login") {
                    startActivity.value = mobile.get()
                } else {
                    // The reset must come before startCountDown, since its guard returns unless
                    // countDown equals countDownTotal.
                    countDown.set(countDownTotal)
                    startCountDown()
                }
            }
        }
    }

    fun clearMobile() = mobile.set("")
    /**
     * 快速登录
     */
    fun quickLogin() {
        startActivity.value = "quickLogin"
    }

    /**
     * 去逛逛
     */
    fun stroll() {
        startActivity.value = "stroll"
    }

    fun toggleAgreement() {
        agreementChecked.set(!agreementChecked.get())
    }

    fun updateAgreement() {
        viewModelScope.launch {
            flowRequest(showLoading = false) {
                Api.updateMerchantUserVersion()
            }.catchError {
                this@LoginVm.startActivity.value = "toMain"
            }.next {
                this@LoginVm.startActivity.value = "toMain"
            }
        }
    }
}
