/*
 * Holds the fields of a feedback form and sends them to the server after two local checks on the
 * text. Callers set content, type, pictures and returnVisitFlag before calling submitSuggestion.
 * When the request succeeds, it shows a success toast and calls finishActivity.l with an empty
 * string.
 */
package com.mirero.merchantplatform.business.mine.vm

import androidx.lifecycle.viewModelScope
import app.merchant.core.common.utils.ToastUtils
import app.merchant.core.common.utils.user.UserManager
import app.merchant.core.network.ApiClient
import app.merchant.core.network.collectData
import app.merchant.core.network.flowRequest
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.SuggestionParam
import kotlinx.coroutines.launch

class SuggestionVm : BaseViewModel() {

    var content = ""

    var type = 1

    var pictures = arrayListOf<String>()

    var returnVisitFlag = 1

    fun submitSuggestion() {
        // The length check runs on the untrimmed text. A 3-character entry is rejected here, but
        // 20 spaces pass this check and are caught by the next one.
        if (content.length < 15) {
            ToastUtils.showToast("填写内容不能少于15字")
            return
        }
        if (content.trim().isEmpty()) {
            ToastUtils.showToast("填写内容不能全为空格")
            return
        }
        viewModelScope.launch {
            showLoading()
            // flowRequest rejects a null response, checks the API result and runs on the IO dispatcher
            flowRequest {
                ApiClient.service().submitSuggestion(SuggestionParam().apply {
                    // The safe call leaves storeId null when the user manager holds no store info.
                    storeId = UserManager.getInstance().getUserStoreInfo()?.storeId
                    // The qualifier is needed because SuggestionParam's same-named properties
                    // shadow this view model's inside apply. Without it, each field would be
                    // assigned to itself.
                    content = this@SuggestionVm.content
                    type = this@SuggestionVm.type
                    pictures = this@SuggestionVm.pictures
                    returnVisitFlag = this@SuggestionVm.returnVisitFlag
                })
            }.collectData { data ->
                ToastUtils.showToast("提交成功")
                finishActivity.l("")
            }
        }
    }

}
