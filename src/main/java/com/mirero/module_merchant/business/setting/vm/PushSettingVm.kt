/*
 * Backs a push and voice reminder settings screen. onCreate reads the notification permission and
 * the cached store, and only loads voice settings and bound stores when a store id exists. Every
 * server call follows one pattern: a flow runs the Api call on IO, closes loading, rethrows errors
 * through catchException, and handles the result in next. refreshTip builds the tip text from
 * pushEnabled, storeBound and ttsEnabled. startActivity strings ask the view to act.
 */
package com.mirero.module_merchant.business.setting.vm

import api.service.Api
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchException
import api.service.next
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.files.AppUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.TTSSettingsBean
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class PushSettingVm : BaseViewModel() {

    val tipMessage = ObservableField<String>()
    val pushEnabled = ObservableBoolean(false)
    val ttsEnabled = ObservableBoolean(false)
    val storeBound = ObservableBoolean(false)
    val openTipVisible = ObservableBoolean(false)
    val powerTipVisible = ObservableBoolean(false)
    /**
     * This default is also used when the loaded settings carry no remindTime.
     */
    val remindTime = ObservableField<String>("10:00-22:00")
    val remindTimeText = MutableLiveData<String>()
    val bindStoreVisible = ObservableBoolean(false)
    val storeName = MutableLiveData<String>()

    /**
     * Mirrors ttsEnabled after each load or successful toggle, for LiveData observers.
     */
    val ttsSwitchState = MutableLiveData<Boolean>()

    /**
     * 切换语音提醒开关
     */
    fun toggleTts() {
        // Sends the inverse of the current state (enabled sends 0, disabled sends 1). ttsEnabled
        // flips only in the success callback, so a failed save leaves the switch unchanged.
        saveTtsSettings(TTSSettingsBean().apply {
            remindFlag = if (ttsEnabled.get()) 0 else 1
        }, callback = {
            if (!ttsEnabled.get() && bindStoreVisible.get()) {

            }
            ttsEnabled.set(!ttsEnabled.get())
            refreshTip()
            ttsSwitchState.value = ttsEnabled.get()
        })
    }

    val closeTipVisible = ObservableBoolean(false)


    fun openNotificationSetting() {
        // Does nothing when notifications are already allowed; otherwise it asks the view to open
        // the system setting.
        if (pushEnabled.get()) return
        startActivity.value = "openNotification"
    }

    /**
     * 加载绑定门店列表
     */
    fun loadBindStoreList() {
        val userId = UserCacheHolder.getInstance().getUserId()
        viewModelScope.launch {
            flow {
                emit(Api.getUserBindStores(userId) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@PushSettingVm, it)
                }
                .next {
                    // Shown only for more than one bound store while push is on. For example, 2
                    // stores with push on gives true. Null data counts as 0 stores.
                    bindStoreVisible.set((it.data?.size ?: 0) > 1 && pushEnabled.get())
                }
        }
    }

    /**
     * Set by initState from the cached store; empty means no store is cached.
     */
    private var storeId = ""

    override fun onCreate() {
        super.onCreate()
        // Must run first, because it fills the storeId checked below.
        initState()
        if (storeId.isEmpty()) {
            return
        }
        loadTtsSettings()
        loadBindStoreList()
    }

    /**
     * The callback runs only after a non-null response. An exception skips next, so the callback
     * never runs on failure.
     */
    fun saveTtsSettings(params: TTSSettingsBean, callback: (() -> Unit)?) {
        viewModelScope.launch {
            showLoading()
            flow {
                emit(Api.setVoiceRemind(params) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()

                    throw catchException(this@PushSettingVm, it, closeLoadingFlag = true)
                }
                .next {
                    callback?.invoke()
                    Logger.log("==saveTTSSettings====>success==>")
                }
        }
    }

    /**
     * 初始化推送状态与门店信息
     */
    fun initState() {

        pushEnabled.set(AppUtils.areNotificationsEnabled())
        // Runs before storeBound is updated below, so the tip here uses the previous storeBound
        // value.
        refreshTip()
        storeId = ShopCacheHolder.getInstance().getStore()?.storeId ?: ""
        // True only when a store is cached and notifications are enabled.
        storeBound.set(storeId.isNotEmpty() && pushEnabled.get())
    }

    // 根据开关状态更新开启/关闭提示的可见性
    fun updateVoiceTips(open: Boolean) {
        // Both tips need voice on and a bound store; open picks which one shows, so at most one is
        // visible.
        openTipVisible.set(ttsEnabled.get() && open && storeBound.get())
        closeTipVisible.set(ttsEnabled.get() && !open && storeBound.get())
    }

    // 刷新提示文案
    fun refreshTip() {
        // Checks in priority order: push off first, then bound store with voice off, else no tip.
        if (!pushEnabled.get()) {
            tipMessage.set("未开启消息推送，会错过重要消息")
        } else if (storeBound.get() && !ttsEnabled.get()) {
            tipMessage.set("收款到账无法播报，请开启语音提醒开关")
        } else {
            tipMessage.set("")
        }
    }

    fun bindCurrentStore() {
        viewModelScope.launch {
            flow {
                // Passes the cached store id, which may be null if no store is cached.
                emit(Api.bindCurrentStore(ShopCacheHolder.getInstance().getStore()?.storeId) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@PushSettingVm, it)
                }
                .next {
                    Logger.log("===bindCurrentStore====>success")
                }
        }
    }


    /**
     * 点击电源设置提示
     */
    fun onSetPowerTipsClick() {
        startActivity.value = "clickSetPowerTips"
    }

    fun loadTtsSettings() {
        viewModelScope.launch {
            showLoading()
            flow {
                emit(Api.getVoiceRemindSettings() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
            }
                .flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()

                    throw catchException(this@PushSettingVm, it, closeLoadingFlag = true)
                }
                .next {
                    // Only a remindFlag of 1 enables voice; null data or any other value gives
                    // false.
                    ttsEnabled.set(it.data?.remindFlag == 1)
                    remindTime.set(it.data?.remindTime ?: "10:00-22:00")
                    refreshTip()
                    ttsSwitchState.value = ttsEnabled.get()
                }
        }
    }

    fun syncRemindTimeText() {
        // Copies the current remindTime into LiveData only when called.
        remindTimeText.value = remindTime.get()
    }
}
