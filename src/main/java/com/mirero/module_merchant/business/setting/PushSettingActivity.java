/*
 * Push and voice-reminder settings. LiveData in the view model drives dialogs and a keep-alive
 * service, a seek bar mirrors and sets one audio stream's volume, and a store switch round-trips
 * through SelectStoreActivity. initData must run first: it fetches the AudioManager, installs the
 * observers and registers the volume receiver that onDestroy unregisters. The seek bar moves
 * either when the user drags it, which also sets the system volume, or through the receiver
 * callback. Every move re-evaluates the low-volume tips.
 */
package com.mirero.module_merchant.business.setting;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.module_common.api.model.TTSSettingsBean;
import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_common.base.BaseAlertDialog;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.home.SelectStoreActivity;
import com.mirero.module_merchant.business.setting.dialog.SelectTTSDurationDialog;
import com.mirero.module_merchant.business.setting.vm.PushSettingVm;

import app.files.AppUtils;

import databinding.PushSettingBaseBinding;

import kotlin.Unit;

import logging.Logger;

import com.mirero.module_wicapp.BR;

//消息推送设置
public class PushSettingActivity extends BaseActivity<PushSettingBaseBinding, PushSettingVm> {
    /**
     * Built lazily on first request and then reused.
     */
    public SelectTTSDurationDialog ttsDurationDialog;
    public final int requestCode = 0x5A6;
    public AudioManager audioManager;
    /**
     * The receiver callback passes each reported volume to updateVolumeProgress. That moves the
     * seek bar, which fires onProgressChanged with fromUser false.
     */
    public final VolumeReceiver volumeReceiver = new VolumeReceiver((integer) -> {
        return this.updateVolumeProgress(integer);
    });

    public PushSettingActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    private void showTtsDurationDialog(String content) {
        // The content text is fixed when the dialog is first built; later calls show the same
        // instance with its original content.
        if (this.ttsDurationDialog == null) {
            this.ttsDurationDialog = new SelectTTSDurationDialog(this, content, (duration) -> {
                return this.saveTtsRemindTime(duration);
            });
        }

        this.ttsDurationDialog.show();
    }

    /**
     * Only the remind time is set on the new bean. After the save completes, the callback copies
     * the duration into remindTime. Returns null to satisfy the Kotlin Unit return type.
     */
    private Unit saveTtsRemindTime(String duration) {
        TTSSettingsBean ttsVm = new TTSSettingsBean();
        ttsVm.setRemindTime(duration);
        this.getViewModel().saveTtsSettings(ttsVm, () -> this.updateSelectedStore(duration));
        return null;
    }

    @SensorsDataInstrumented
    private void onSwitchStoreClick(View view) {
        // The result comes back in onActivityResult under this requestCode.
        this.startActivityForResult(new Intent(this, SelectStoreActivity.class), this.requestCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private Unit updateSelectedStore(String duration) {
        this.getViewModel().getRemindTime().set(duration);
        return null;
    }

    private void showTtsEnabledDialog(String storeName) {
        (new BaseAlertDialog(this, "语音提醒已开启，您当前登录的门店是" + storeName + "如需接收其他门店语音播报请进行门店切换", "切换门店")).setPositiveListener("切换门店", (view) -> {
            this.onSwitchStoreClick(view);
        }).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        this.getViewModel().getRemindTimeText().observe(this, (s) -> {
            this.showTtsDurationDialog((String) s);
        });
        this.getViewModel().getStoreName().observe(this, (s) -> {
            this.showTtsEnabledDialog((String) s);
        });
        this.getViewModel().getTtsSwitchState().observe(this, (b) -> {
            this.onNotificationStateChanged((boolean) b);
        });
        // Registered here and unregistered in onDestroy; the receiver listens only for this
        // volume-change action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        this.registerReceiver(this.volumeReceiver, filter);
        // Runs after the receiver is registered, so the seek bar starts from the current volume.
        this.initVolumeControl();
    }

    private void onNotificationStateChanged(Boolean checked) {
        if (checked) {
            AppUtils.startForegroundKeepAlive(this);
        } else {
            AppUtils.stopForegroundKeepAlive(this);
        }

        // The keep-alive start or stop happens even without an AudioManager; only the voice-tip
        // update is skipped.
        if (this.audioManager == null) {
            return;
        }
        int cv = this.audioManager.getStreamVolume(3);
        this.getViewModel().updateVoiceTips(cv == 0);
    }

    private void onNotificationPermissionGranted() {
        this.getViewModel().initState();
    }

    public final void initVolumeControl() {
        if (this.audioManager == null) {
            return;
        }
        // The seek bar range is 0 to the stream's maximum, so each progress step equals one volume
        // step.
        final int maxVolume = this.audioManager.getStreamMaxVolume(3);
        (this.getVDB()).seekBar.setMax(maxVolume);
        int currentVolume = this.audioManager.getStreamVolume(3);
        this.showLowVolumeTips(maxVolume, currentVolume);
        (this.getVDB()).seekBar.setProgress(currentVolume);
        (this.getVDB()).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.log("=AudioManager=currentVolume==progress===>" + progress);
                // Only user drags write the system volume. Progress set from the receiver has
                // fromUser false, so the value just read is not written back.
                if (fromUser) {
                    PushSettingActivity.this.audioManager.setStreamVolume(3, progress, 0);
                }

                seekBar.setProgress(progress);
                PushSettingActivity.this.showLowVolumeTips(maxVolume, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public final void showLowVolumeTips(int maxVolume, int currentVolume) {
        // Fraction of the maximum volume. With max 15 and current 6, 6/15 = 0.4, which is under
        // 0.5, so the power tip shows. At current 0, updateVoiceTips also gets true.
        float percent = (float) ((double) currentVolume * 1.0D / (double) maxVolume);
        Logger.log("AudioManager===showLowVoiceTips===>" + percent);
        this.getViewModel().getPowerTipVisible().set(percent < 0.5F);
        this.getViewModel().updateVoiceTips(currentVolume == 0);
        Logger.log("=AudioManager====showLowVoiceTips=currentVolume=====>" + currentVolume);
    }

    private Unit updateVolumeProgress(Integer currentVolume) {
        Logger.log("=AudioManager=currentVolume==1===>" + currentVolume);
        (this.getVDB()).seekBar.setProgress(currentVolume);
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of RESULT_OK, which SelectStoreActivity sets before finishing.
        if (requestCode == this.requestCode && resultCode == -1) {
            this.getViewModel().bindCurrentStore();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.volumeReceiver);
    }

    @Override
    public void onStartActivity(Object target) {
        super.onStartActivity(target);
        // Targets are string keys; other values get only the base handling.
        if ("openNotification".equals(target)) {
            // On the first callback the view model re-reads its state; the second callback closes
            // this screen.
            AppUtils.dispatchWithCallbacks(this, () -> {
                this.onNotificationPermissionGranted();
            }, this::finish);
        } else if ("clickSetPowerTips".equals(target)) {
            AppUtils.openBatterySettings(this);
        }

    }

    }
