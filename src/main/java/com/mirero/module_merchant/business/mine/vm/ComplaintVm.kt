/*
 * Collects and submits a complaint. The screen fills eventTime, userRequire, content and
 * complaintType, and calls pickEventTime to ask for a time picker through pickTimeEvent.
 * requestComplaint checks the inputs in order and stops with a toast at the first failure. It then
 * sends the request on the IO dispatcher behind a loading indicator and signals success by posting
 * to startActivity.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.AppUtils
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ComplaintParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ComplaintVm : BaseViewModel() {
    var complaintType: Int = 1// 投诉类型，默认为 1
    val pickTimeEvent = MutableLiveData<Any>()
    // 投诉时间
    var eventTime: String = ""
    // 投诉要求
    var userRequire = ""
    // 投诉内容
    val content = ObservableField<String>()

    fun requestComplaint() {
        // The checks run in order: time, then content, then requirement. Only the message of the
        // first failing check is shown.
        if (eventTime.isEmpty()) {
            AppUtils.showToast("请选择时间")
            return
        }
        if (content.get().isNullOrEmpty()) {
            AppUtils.showToast("投诉内容不能为空")
            return
        } else if (content.get()!!.trim().isEmpty()) {
            AppUtils.showToast("投诉内容不能全为空格")
            return
        } else if (content.get().toString().length < 15) {
            AppUtils.showToast("投诉内容字数不能少于15字")
            return
        }

        if (userRequire.isEmpty()) {
            AppUtils.showToast("要求不能为空")
            return
        } else if (userRequire.trim().isEmpty()) {
            AppUtils.showToast("要求内容不能全为空格")
            return
        } else if (userRequire.length < 15) {
            AppUtils.showToast("要求内容字数不能少于15字")
            return
        }
        viewModelScope.launch {
            // storeId stays null when no store is cached, and the request is still sent.
            val shopsModel = ShopCacheHolder.getInstance().getStore()   // 获取当前 storeId 信息
            val complaintParam = ComplaintParam()                                 // 投诉参数
            complaintParam.content = content.get() as String     //意见内容
            complaintParam.eventTime = eventTime       // 投诉时间
            complaintParam.userRequire = userRequire   // 投诉要求
            complaintParam.storeId = shopsModel?.storeId        // 店铺ID
            complaintParam.type = complaintType        // 投诉 意见类型Int
            showLoading()
            // A null response is turned into an exception, so it reaches the catch step like a
            // failed call.
            flow {
                @Suppress("UNNECESSARY_SAFE_CALL")
                emit(Api.addComplaint(complaintParam) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    // Loading is closed here for failures and in onEach for success. The error is
                    // then rethrown as whatever catchException returns.
                    closeLoading()
                    throw catchException(this@ComplaintVm, it, true, false)
                }.next {
                startActivity.postValue("")      // 提交成功
                AppUtils.showToast("提交成功")
            }
        }
    }

    fun pickEventTime() {
        pickTimeEvent.postValue("")
    }
}
