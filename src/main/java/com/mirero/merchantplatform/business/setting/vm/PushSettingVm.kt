/*
 * Backs a push and voice-broadcast settings screen, holding switch states in observable fields for
 * data binding and mirroring a few of them into LiveData. onCreate reads the system notification
 * permission and then derives the warning tip from the switches. Toggling voice broadcast first
 * saves the inverted flag to the server, and only on success flips the local switch, recomputes
 * the tip and publishes the new state. Navigation requests are sent as string values on the
 * inherited startActivity.
 */
package com.mirero.merchantplatform.business.setting.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.setting.entity.TTSSettingsBean
import com.mirero.merchantplatform.common.utils.Logger
import com.mirero.merchantplatform.common.utils.ToastUtils
import com.mirero.merchantplatform.common.utils.user.UserManager
import com.mirero.merchantplatform.network.ApiClient
import com.mirero.merchantplatform.network.flowRequest
import com.mirero.merchantplatform.network.next
import kotlinx.coroutines.launch

class PushSettingVm : BaseViewModel() {
    val tipMessage = ObservableField<String>()
    val notifyEnabled = ObservableBoolean(false)    // 通知推送开关
    /**
     * 语音播报开关
     */
    val ttsEnabled = ObservableBoolean(false)
    /**
     * 收款到账自动播报
     */
    val receiptEnabled = ObservableBoolean(false)
    /**
     * 语音播报是否为开
     */
    val voiceOnAlert = ObservableBoolean(false)
    val powerTipVisible = ObservableBoolean(false)

    /**
     * 自动播报时间段
     */
    val timeRange = ObservableField("10:00-22:00");
    val displayTimeRange = MutableLiveData<String>()

    val pendingConfirm = ObservableBoolean(false)
    val statusText = MutableLiveData<String>()
    val ttsEnabledState = MutableLiveData<Boolean>()
    val voiceOffAlert = ObservableBoolean(false)
    var storeId = ""
    override fun onCreate() {
        super.onCreate()
        initSwitches()

    }

    /**
     * 绑定当前门店
     */
    fun bindCurrentStore() {
        viewModelScope.launch {
            flowRequest(false) {
                ApiClient.service.bindCurrentStore(UserManager.getInstance().getCurrentStore()?.storeId)
            }.next {
                Logger.d("===bindCurrentStore====>success")
            }
        }
    }

    /**
     * 切换语音播报开关
     */
    fun toggleTtsRemind() {
        val ttsSetting = TTSSettingsBean()
        //0:关闭 1：开启
        ttsSetting.remindFlag = if (ttsEnabled.get()) 0 else 1
        // The local switch changes only inside this success callback, so a failed save leaves the
        // UI as it was.
        saveTTSSettings(ttsSetting) {
            if (!ttsEnabled.get()) {
                pendingConfirm.get()
            }
            ttsEnabled.set(!ttsEnabled.get())
            showSettingTips()
            // Read after the flip, so observers get the new state.
            ttsEnabledState.value = ttsEnabled.get()
        }
    }
    /**
     * The callback may be null; it runs before the log, and only on a successful response.
     */
    fun saveTTSSettings(params: TTSSettingsBean, callback: (() -> Unit)?) {
        viewModelScope.launch {
            flowRequest {
                ApiClient.service.saveTtsSettings(params)
            }.next {
                callback?.invoke()
                Logger.d("==saveTTSSettings====>success==>")
            }
        }
    }
    /**
     * 更新时间范围显示
     */
    fun refreshDisplayTimeRange() {
        // Copies the bound field into LiveData, so observers see a change only after this is
        // called.
        displayTimeRange.value = timeRange.get()
    }

    fun initSwitches() {
        notifyEnabled.set(ToastUtils.isNotificationEnabled())
        showSettingTips()
    }

    fun updateVoiceAlerts(isPendingNotice: Boolean) {
        // 根据规则计算播报
        voiceOnAlert.set(ttsEnabled.get() && isPendingNotice&& receiptEnabled.get())
        voiceOffAlert.set(ttsEnabled.get() && !isPendingNotice&& receiptEnabled.get())
    }
    /**
     * 打开系统通知设置
     */
    fun openNotificationSettings() {
        // Requests the settings page only while notifications are off.
        if(notifyEnabled.get())
            return
        startActivity.value = "openNotification"
    }

    fun onSetPowerTipsClick() {
        startActivity.value = "clickSetPowerTips"
    }
    fun showSettingTips() {
        // Order sets priority: missing notification permission outranks the receipt-without-voice
        // warning; otherwise the tip is cleared.
        if (!notifyEnabled.get()) {
            tipMessage.set("未开启消息推送，会错过重要消息")
        } else if (receiptEnabled.get() && !ttsEnabled.get()) {
            tipMessage.set("收款到账无法播报，请开启语音提醒开关")
        } else {
            tipMessage.set("")
        }
    }
}
