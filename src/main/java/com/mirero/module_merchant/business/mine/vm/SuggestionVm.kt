/*
 * Holds the fields of a suggestion form and sends them: submitSuggestion checks the text, then
 * builds a SuggestionParam with the cached store's id and passes it to Api.addAdvice, and on
 * success shows a toast and closes the screen.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.Api
import androidx.lifecycle.viewModelScope
import api.service.next
import app.cache.ShopCacheHolder
import app.files.AppUtils
import com.telvavio.lib_base.base.BaseViewModel
import api.service.flowRequest
import com.mirero.module_common.api.model.SuggestionParam
import kotlinx.coroutines.launch

class SuggestionVm : BaseViewModel() {
    var content: String = ""
    var type:Int = 1
    var pictures: ArrayList<String> = arrayListOf()
    var returnVisitFlag:Int = 1

    // 提交意见建议
    fun submitSuggestion() {
        // Length counts spaces, so 20 spaces pass this check and are stopped only by the blank
        // check below.
        if (content.length < 15) {
            AppUtils.showToast("填写内容不能少于15字")
            return
        }
        if (content.trim().isEmpty()) {
            AppUtils.showToast("填写内容不能全为空格")
            return
        }

        // The loading indicator starts before the request, and the screen closes only on a
        // successful result.
        viewModelScope.launch {
            showLoading()
            flowRequest {
                val param = SuggestionParam().apply {
                    storeId = ShopCacheHolder.getInstance().getStore()?.storeId
                    this.content = this@SuggestionVm.content
                    this.type = this@SuggestionVm.type
                    this.pictures = this@SuggestionVm.pictures
                    this.returnVisitFlag = this@SuggestionVm.returnVisitFlag
                }
                Api.addAdvice(param)
            }.next {
                AppUtils.showToast("提交成功")
                finishActivity()
            }
        }
    }

}
