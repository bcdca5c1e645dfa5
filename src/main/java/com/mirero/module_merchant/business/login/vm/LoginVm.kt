/*
 * Drives a phone-number and SMS-code login screen through data-bound fields and coroutine flows.
 * The view binds mobile, verifyCode, agreementChecked and the button state; toGetVerifyCode
 * requests a code, login posts the credentials, and checkOpenIdByCode turns a WeChat authorization
 * code into openId first. Each request runs on the IO dispatcher inside viewModelScope, closes the
 * loading indicator on both result and error, and passes failures to catchException. Navigation is
 * signalled by posting a string key or the login response to startActivity.
 */
package com.mirero.module_merchant.business.login.vm

import api.service.Api
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.LoginParam
import com.mirero.module_common.api.model.LoginResponse
import com.mirero.module_common.api.model.SendSMSParam
import com.mirero.module_common.api.model.WXBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import api.service.catchError
import api.service.next
import api.service.catchException
import app.cache.UserCacheHolder
import app.files.AppUtils

class LoginVm : BaseViewModel() {

    //输入字段
    val mobile = ObservableField<String>()
    val verifyCode = ObservableField<String>()

    /**
     * Set false then true after each successful code request, so an ObservableBoolean that was
     * already true still notifies its observers twice.
     */
    val codeEnabled = ObservableBoolean()
    /**
     * Raised while a login request is in flight and lowered again when it ends, whether it
     * succeeds or fails.
     */
    val loginEnabled = ObservableBoolean()


    //按钮文字
    val buttonText = ObservableField<String>("立即登录")

    val agreementChecked = ObservableBoolean() // 用户协议复选框
    /**
     * Posts true only when the openId check response has flag true; a missing data object or flag
     * posts false.
     */
    val agreementPrompt = MutableLiveData<Boolean>()

    /**
     * Stays empty until checkOpenIdByCode runs; login reads it to choose the login type.
     */
    var openId = ""

    fun checkOpenIdByCode(code: String) {
        viewModelScope.launch {
            showLoading()
            flow<BaseResponse<WXBean>> {
                val api = Api
                // A null response or a missing openid falls back to an empty string, and
                // checkOpenId is still called with it.
                openId = api.getOpenId(code)?.data?.openid ?: ""
                Logger.d("wxonResp=====openId==>$openId")
                var result = api.checkOpenId(openId)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    // The loading indicator is closed before the error is handed on, so it is not
                    // left showing after a failure.
                    throw catchException(this@LoginVm, it, true)
                }.next {
                    agreementPrompt.value = it.data?.flag == true
                }
        }
    }


    // 登录逻辑
    fun login(check: Boolean) {
        // With check false all three input checks are skipped, and the request is sent with
        // whatever the fields hold, null included.
        if (check) {
            if (mobile.get().isNullOrEmpty()) {
                AppUtils.showToast("请输入正确的手机号")
                return
            }

            if (verifyCode.get().isNullOrEmpty()) {
                AppUtils.showToast("请输入验证码")
                return
            }


            if (!agreementChecked.get()) {
                AppUtils.displayToast(true, "为了保证您的合法权益，请您阅读并同意相关协议")
                return
            }
        }

        viewModelScope.launch {
            var loginParam = LoginParam().apply {
                deviceType = 2
                this.openId = this@LoginVm.openId
                // An empty openId gives type 2; any non-empty one gives type 3.
                type = if (this@LoginVm.openId.isEmpty()) 2 else 3
                mobile = this@LoginVm.mobile.get()
                verifyCode = this@LoginVm.verifyCode.get()
            }

            flow<BaseResponse<LoginResponse>> {
                val api = Api
                // The label is cleared and loginEnabled raised before the call, and the 200 ms
                // delay holds that state briefly before the request goes out.
                buttonText.set("")
                loginEnabled.set(true)
                delay(200)
                val result = api.login(loginParam)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@LoginVm, it, true)
                }.catchError {
                    // On the failure path handled by catchError, the label changes to the retry
                    // text and loginEnabled is lowered.
                    buttonText.set("重新登录")
                    loginEnabled.set(false)
                }.next {
                    val loginResponse = it.data
                    loginEnabled.set(false)
                    buttonText.set("登录成功")
                    // A success with null data still sets the success label, but it neither caches
                    // the login nor navigates.
                    if (loginResponse != null) {
                        UserCacheHolder.getInstance().saveLogin(loginResponse)
                        startActivity.value = loginResponse
                    }

                }

        }


    }


    /**
     * 获取验证码
     */
    fun toGetVerifyCode() {
        // Only emptiness is checked here; the format of the number is not validated.
        if (mobile.get().isNullOrEmpty()) {
            AppUtils.showToast("请输入正确的手机号")
            return
        }

        val sendSMSParam = SendSMSParam().apply {
            this.msgType = 2
            mobile = this@LoginVm.mobile.get()
        }


        viewModelScope.launch {
            showLoading()
            flow<BaseResponse<Any>> {
                val result = Api.verifyUser(sendSMSParam)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@LoginVm, it, true)
                }.next {
                    codeEnabled.set(false)
                    codeEnabled.set(true)
                }
        }

    }

    fun openRegister() {
        // startActivity receives this string key here, "wx" in openWechatLogin, and a
        // LoginResponse from login.
        startActivity.value = "openRegister"
    }

    override fun onCreate() {
        super.onCreate()
    }

    fun openWechatLogin() {
        startActivity.value = "wx"

    }


}
