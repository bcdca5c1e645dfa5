/*
 * Holds a complaint form's state and submits it. requestComplaint checks the time, then the
 * content, then the requirement, and stops at the first failing check with a toast. Once all
 * checks pass, a coroutine builds a ComplaintParam with the current store id and sends it through
 * flowRequest. The response callback posts to startActivity, while submitEvent is raised
 * separately by postSubmitEvent.
 */
package com.mirero.merchantplatform.business.mine.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.ComplaintParam
import core.merchant.app.net.ApiClient
import core.merchant.app.net.collectResponse
import core.merchant.app.net.flowRequest
import core.merchant.app.util.common.ToastUtils
import core.merchant.app.util.common.user.UserManager
import kotlinx.coroutines.launch

class ComplaintVm: BaseViewModel() {
    /**
     * Sent unchanged as the complaint type; it stays 1 unless a caller sets it.
     */
    var type: Int = 1
    val submitEvent = MutableLiveData<Any>();
    var eventTime: String = ""
    var userRequire: String = "" // 用户要求
    val content = ObservableField<String>() // 投诉内容


    /**
     * 提交投诉
     */
    fun requestComplaint() {

        if (TextUtils.isEmpty(eventTime)) {
            ToastUtils.showToast("请选择时间")
            return
        }
        // 判断投诉内容是否为空
        if (content.get().isNullOrEmpty()) {
            ToastUtils.showToast("投诉内容不能为空")
            return
        }
        // 判断投诉内容是否全空格
        if (content.get()?.trim()!!.isEmpty()) {
            ToastUtils.showToast("投诉内容不能全为空格")
            return
        }
        // 判断投诉内容字数是否小于15
        if (content.get().toString().length < 15) {
            ToastUtils.showToast("投诉内容字数不能少于15字")
            return
        }

        if (userRequire.isEmpty()) {
            ToastUtils.showToast("要求不能为空")
            return
        }
        // 判断要求内容是否全空格
        if (userRequire.trim().isEmpty()) {
            ToastUtils.showToast("要求内容不能全为空格")
            return
        }
        // 判断要求内容字数是否小于15
        if (userRequire.length < 15) {
            ToastUtils.showToast("要求内容字数不能少于15字")
            return
        }

        viewModelScope.launch {
            val userInfo = UserManager.getInstance().getStoreInfo()
            val request = ComplaintParam().apply {
                content = this@ComplaintVm.content.get()
                eventTime = this@ComplaintVm.eventTime
                userRequire = this@ComplaintVm.userRequire
                // storeId is null when getStoreInfo returns null.
                storeId = userInfo?.storeId
                type = this@ComplaintVm.type
            }

            flowRequest { ApiClient.getApi().submitComplaint(request) }
                .collectResponse {
                    // Posted from the response callback; postValue delivers it to observers on the
                    // main thread.
                    startActivity.postValue("")
                    ToastUtils.showToast("提交成功")
                }
        }
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun postSubmitEvent() {
        submitEvent.postValue("")
    }


}
