/*
 * Binds the WeChat account behind an authorization code to the logged-in merchant user, then
 * closes the screen. bindWx runs its requests in order on the IO dispatcher. It exchanges the code
 * for an openid, checks whether that openid is already bound, and only if not writes it to the
 * user through updateMerchantUser. The outcome is shown as a toast, and the activity is finished
 * on both the success and the error path.
 */
package com.mirero.merchantplatform.wxapi.vm

import api.service.Api
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.files.AppUtils
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ChangeUserInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WXEntryVm : BaseViewModel() {

    fun bindWx(code: String) {
        viewModelScope.launch {
            showLoading()
            flow {
                val api = Api
                // A missing openid becomes an empty string and is still passed to checkOpenId.
                val openId = api.getOpenId(code)?.data?.openid ?: ""
                val checkOpenId = api.checkOpenId(openId)?.data
                // an already bound WeChat account is reported as "-1"
                val bindWx = if (checkOpenId?.flag == true) {
                    BaseResponse<Any>().apply {
                        data = "-1"
                        status = 200
                    }
                } else {
                    val cstId = UserCacheHolder.getInstance().getUserId()
                    val updateWxParam = ChangeUserInfoParam().apply {
                        this.openId = openId
                    }
                    api.updateMerchantUser(cstId, updateWxParam)
                }
                // A null response from updateMerchantUser throws here and takes the catch path.
                emit(requireNotNull(bindWx) { "数据非法，获取响应数据为空" })
            }.flowOn(Dispatchers.IO)
                .onEach {
                    // Loading is closed both here and in catch, so it ends whether the flow emits
                    // or throws.
                    closeLoading()
                }
                .catch { e ->
                    closeLoading()
                    throw catchException(this@WXEntryVm, e, true, false)
                }.catchError {
                    finishActivity()
                }.next {
                    if (it.data=="-1"){
                        AppUtils.showToastDelayed("该微信已经绑定过用户，请更换微信绑定",true)
                    }else{
                        AppUtils.showToast("绑定微信成功")
                    }
                    finishActivity()
                }
        }
    }

}
