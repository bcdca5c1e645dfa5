/*
 * Loads the identity types from the app settings cache, shows them through IdentityTypeAdapter,
 * and turns the per-type selection counts into the submit button's label and enabled state.
 * IdentityLabelVm writes each type's selectCount and then calls refreshCount here. submit builds
 * the payload from identityList and otherText, posts it through Api.submitUserIdentity, and sets
 * startActivity to "main" in the next block.
 */
package com.mirero.module_wicapp.business.main.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.next
import com.telvavio.lib_base.base.BaseViewModel
import api.service.flowRequest
import com.mirero.module_common.api.model.IdentityCollectBean
import com.mirero.module_common.api.model.request.newRequestBody
import app.cache.AppSettingsCacheHolder
import logging.Logger
import kotlinx.coroutines.launch
import wicapp.identity.adapter.IdentityTypeAdapter
import com.google.gson.Gson

class IdentityCollectVm : BaseViewModel() {

    val adapter = IdentityTypeAdapter()
    val identityList = ObservableArrayList<IdentityCollectBean>()

    val selectedPosition = MutableLiveData<Int>()
    val selectedCount = MutableLiveData<Int>()
    val submitText = MutableLiveData<String>("提交")
    val otherTextValue = MutableLiveData<String?>()
    var otherText: String? = null
    var submitEnabled = ObservableBoolean(false)

    /**
     * With isSkip true the list stays empty and collectState is "2". Otherwise each type adds at
     * most one entry: the otherText label for an other-type, or only its checked labels when
     * selectCount > 0.
     */
    fun submit(isSkip: Boolean) {
        val userIdentityCollectList: MutableList<IdentityCollectBean?> = ArrayList()
        if (!isSkip) {
            for (identityBean in identityList) {
                // 其他类型且填写了文本时提交自定义标签，否则按已选标签提交
                if (identityBean.isOtherType() && otherText.isNullOrEmpty().not()) {
                    val tempBean = IdentityCollectBean()
                    tempBean.identityId = identityBean.identityId
                    tempBean.identityType = identityBean.identityType
                    val tempItem = IdentityCollectBean.IdentityLabelItemBean().apply {
                        identityLabelName = otherText
                    }
                    tempBean.userIdentityLabelCollectList = arrayListOf(tempItem)
                    userIdentityCollectList.add(tempBean)
                } else {
                    if (identityBean.selectCount > 0) {
                        val tempBean = IdentityCollectBean()
                        tempBean.identityId = identityBean.identityId
                        tempBean.identityType = identityBean.identityType
                        tempBean.userIdentityLabelCollectList =
                            identityBean.identityLabelList?.filter { it.isCheck }
                        userIdentityCollectList.add(tempBean)
                    }
                }
            }
        }
        Logger.d("onSubmit=userIdentityCollectList===" + Gson().toJson(userIdentityCollectList) + "==>")
        viewModelScope.launch {
            flowRequest {
                val netClient = Api
                netClient.submitUserIdentity(
                    newRequestBody(
                        "userIdentityCollectList" to userIdentityCollectList,
                        "collectState" to if (isSkip) "2" else "1"
                    )
                )
            }.next {
                // This is the only place submit leaves the screen, and it happens only when the
                // next block runs.
                startActivity.value = "main"
            }
        }
    }

    fun onTypeItemClick(s: Int) {
        Logger.d("selectPosition=onTypeItemClick===>$s")
        selectedPosition.value = s

    }

    fun clearOtherText() {
        // This clears only the observable otherTextValue. The otherText field that submit reads is
        // separate.
        otherTextValue.value = ""
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter gets its vm before the list is filled.
        adapter.vm = this
        //开始刷新
        identityList.clear()
        identityList.addAll(AppSettingsCacheHolder.instance.getIdentityCollectList())
        Logger.d("IdentityCollectVm===onCreate==>")
    }

    // 刷新总数
    fun refreshCount() {
        Logger.d("onSubmit===refreshCount=otherText=${otherText}")
        // For example, counts of 2 and 1 give "提交(已选3个)" and enable submit. A total of 0 restores
        // "提交" and disables it.
        var common = 0
        for (identityBean in identityList) {
            common += identityBean.selectCount
            Logger.d("onSubmit===refreshCount=common=${common}")
        }
        if (common > 0) {
            submitText.value = "提交(已选${common}个)"
        } else {
            submitText.value = "提交"
        }
        submitEnabled.set(common > 0)
    }

}
