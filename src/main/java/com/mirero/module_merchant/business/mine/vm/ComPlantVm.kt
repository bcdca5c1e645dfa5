/*
 * Drives a submission-result screen through observable texts. initFromFlag must be called first:
 * "Real" shows a success message with a countdown that closes the screen, "Complaint" shows a
 * submitted-complaint message, and any other flag leaves the texts unset. The stored flag also
 * decides what handleBack does.
 */
package com.mirero.module_merchant.business.mine.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComPlantVm : BaseViewModel() {
    val countdownText = ObservableField<String>()
    val titleText = ObservableField<String>()
    val messageText = ObservableField<String>()
    val buttonText = ObservableField<String>()
    var fromFlag: String = ""

    fun initFromFlag(fromFlag: String) {
        this.fromFlag = fromFlag
        if (this.fromFlag == "Real") {                              // 真实申请
            titleText.set("提交完成")
            messageText.set("认证成功")
            buttonText.set("返回")
            viewModelScope.launch {
                (0 until 4).forEach {
                    // it runs from 0 to 3, so the text shows 3s, 2s, 1s and then 0s, each for one
                    // second.
                    countdownText.set("${3 - it}s后将自动返回")
                    delay(1000)
                    // This is checked after the delay, so the screen closes about four seconds
                    // after launch, once "0s" has been shown for a second.
                    if (it == 3) {
                        finishActivity()
                    }
                }
            }
        } else if (this.fromFlag == "Complaint") {                    // 投诉申请
            titleText.set("投诉申请")
            messageText.set("您的申请已提交")
            countdownText.set("")
            buttonText.set("查看我的申请")
        }
    }

    fun handleBack() {                     // 根据flag 的来源关闭该界面
        if (fromFlag == "Complaint") {  // 投诉返回
            startActivity.postValue("examineComplaint")
        } else { //其他情况 finish当前界面
            finishActivity()
        }
    }
}
