/*
 * ComPlantVm fills a result screen from a source flag given to initFromFlag. The flag "Real" sets
 * the texts and starts a countdown that finishes the activity. The flag "Complaint" sets different
 * texts and makes handleBack start "examineComplaint". Any other flag leaves the texts unset, and
 * handleBack then finishes the activity.
 */
package com.mirero.merchantplatform.business.mine.vm

import androidx.lifecycle.viewModelScope
import c.k.l_2
import com.telvavio.lib_base.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComPlantVm : BaseViewModel() {
    //从哪里调到这里来
    private var sourceFlag = ""
    fun initFromFlag(fromFlag: String) {
        sourceFlag = fromFlag
        if (fromFlag == "Real") {
            titleText.k("提交完成")
            subtitleText.k("认证成功")
            buttonText.k("返回")
            // 倒计时 3 秒后关闭页面
            this.viewModelScope.launch {
                // The four passes show 3s, 2s, 1s and 0s one second apart, and the activity
                // finishes after the fourth delay, about four seconds in.
                for (i in 0 until 4) {
                    countdownText.k("${3 - i}s后将自动返回")
                    delay(1000)
                    if (i == 3) {
                        finishActivity()
                    }
                }
            }

        } else if (fromFlag == "Complaint") {
            titleText.k("投诉申请")
            subtitleText.k("您的申请已提交")
            countdownText.k("")
            buttonText.k("查看我的申请")
        }
    }

    /**
     * These fields are declared below initFromFlag but are initialized at construction, so they
     * exist before it is called.
     */
    val countdownText = l_2<String>()
    val titleText = l_2<String>()
    val subtitleText = l_2<String>()
    val buttonText = l_2<String>()
    fun handleBack() {
        // Any other sourceFlag, including "Real" and the initial empty value, finishes the
        // activity.
        if (sourceFlag == "Complaint") {
            startActivity.l("examineComplaint")
        } else {
            finishActivity()
        }
    }
}
