/*
 * Manages push and voice-reminder settings: media volume, the reminder time range and the store
 * that receives voice alerts. initData gets the AudioManager, registers callbacks on the view
 * model, registers the volume broadcast receiver and then sets up the seek bar; onDestroy
 * unregisters the receiver. A chosen range travels from the duration dialog through saveRemindTime
 * to the view model's saveTtsSettings, and its completion callback hands the same string to
 * updateStoreName. Volume changes, whether from a drag or a broadcast, reach showLowVolumeTips
 * through the seek bar listener.
 */
package com.mirero.merchantplatform.business.setting;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.base.BaseAlertDialog;
import com.mirero.merchantplatform.business.home.SelectStoreActivity;
import com.mirero.merchantplatform.business.setting.dialog.SelectTTSDurationDialog;
import com.mirero.merchantplatform.business.setting.entity.TTSSettingsBean;
import com.mirero.merchantplatform.business.setting.vm.PushSettingVm;
import com.mirero.merchantplatform.common.utils.Logger;
import com.mirero.merchantplatform.common.utils.ToastUtils;
import com.mirero.merchantplatform.databinding.ActivityPushSettingBinding;

import kotlin.Unit;

/**
 * 消息推送
 */
public class PushSettingActivity extends BaseActivity<ActivityPushSettingBinding, PushSettingVm> {
    /**
     * Tags the SelectStoreActivity launch so that onActivityResult only reacts to that picker.
     */
    public final int requestCode = 1446;
    public AudioManager audioManager;
    public SelectTTSDurationDialog durationDialog;
    /**
     * The receiver reports new volume levels through onVolumeChanged, which moves the seek bar.
     */
    public final VolumeReceiver volumeReceiver = new VolumeReceiver(this::onVolumeChanged);

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must be set before initVolumeBar and applyVolumeState, because both return early
        // while it is null.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        getViewModel().getDisplayTimeRange().f(this, this::showDurationDialog);
        getViewModel().getStatusText().f(this, this::showVoiceTipsDialog);
        getViewModel().getTtsEnabledState().f(this, this::applyVolumeState);
        //监听音量变化
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // Each registration here is matched by the single unregisterReceiver call in onDestroy.
        registerReceiver(volumeReceiver, filter);

        //初始化音量调节条
        initVolumeBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setting;
    }

    @Override
    public int getVariableId() {
        return 35;
    }

    private Unit updateStoreName(String name) {
        getViewModel().getTimeRange().k(name);
        return null;
    }

    private Unit saveRemindTime(String name) {
        // Only the remind time is filled in on a fresh bean. After the save completes, the same
        // range string, for example "09:00-18:00", is forwarded to onStoreNameChanged.
        TTSSettingsBean ttsSettingsBean = new TTSSettingsBean();
        ttsSettingsBean.setRemindTime(name);
        getViewModel().saveTtsSettings(ttsSettingsBean, () -> onStoreNameChanged(name));

        return null;
    }

    private void showDurationDialog(String date) {
        // The dialog is created once and then reused, so the date passed on later calls never
        // reaches it. The first range stays as its starting value.
        if (durationDialog == null) {
            durationDialog = new SelectTTSDurationDialog(this, date, this::onRemindTimeChanged);
        }
        durationDialog.show();
    }

    @SensorsDataInstrumented
    private void onSwitchStoreClick(View view) {
        startActivityForResult(new Intent(this, SelectStoreActivity.class), requestCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showVoiceTipsDialog(String storeName) {
        // The store name is placed inside the message, and the positive button starts the store
        // picker.
        new BaseAlertDialog(this, "语音提醒已开启，您当前登录的门店是" + storeName + "如需接收其他门店语音播报请进行门店切换", "切换门店")
                .setPositiveListener("切换门店", this::onSwitchStoreClick)
                .show();
    }

    private void applyVolumeState(Boolean isOpen) {
        // The toggle drives the voice-remind toast helper. Then, if an AudioManager exists, the
        // view model learns whether the media volume is exactly zero.
        if (isOpen) {
            ToastUtils.enableVoiceRemind(this);
        } else {
            ToastUtils.disableVoiceRemind(this);
        }
        if (audioManager == null) {
            return;
        }
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        getViewModel().updateVoiceAlerts((currentVolume == 0));
    }

    private Unit showCurrentVolume(Integer currentVolume) {
        Logger.debug("=AudioManager=currentVolume==1===>" + currentVolume);
        getVDB().seekBarVolume.setProgress(currentVolume);
        return null;
    }

    public final void initVolumeBar() { //初始化音量调节条
        // Without an AudioManager the bar keeps its layout defaults and no listener is attached.
        if (audioManager == null) return;
        //获取媒体音量的最大值,获取后返回的是个int,将进度条的最大值设置为这个值
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The bar's maximum equals the stream's maximum, so each progress step is one volume step;
        // a maximum of 15 gives progress values 0 to 15.
        getVDB().seekBarVolume.setMax(maxVolume);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        showLowVolumeTips(maxVolume, currentVolume);
        getVDB().seekBarVolume.setProgress(currentVolume);
        getVDB().seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user write the stream volume. A setProgress call from the
                // volume receiver also lands here with fromUser false, so it updates the tip
                // without writing the volume back.
                Logger.debug("=AudioManager=currentVolume==progress===>" + progress);
                //第二个参数是要改变的音量值，第三个参数是指有音量变化是否显示提示
                if (fromUser)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                //改变SeekBar滑块的位置
                seekBar.setProgress(progress);
                //当音量小于50%时提示加大音量
                showLowVolumeTips(maxVolume, progress);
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
        // Worked example: a volume of 7 out of 15 gives about 0.47, which is below 0.5, so the tip
        // shows; 8 out of 15 gives about 0.53, which hides it. With double division, a maximum of
        // 0 yields NaN or infinity rather than an exception, and neither is below 0.5.
        float l = (float) ((double) currentVolume * 1.0 / maxVolume);
        Logger.debug("AudioManager===showLowVoiceTips===>" + l);
        getViewModel().getPowerTipVisible().k(l < 0.5);
        // The voice-alert flag is true only at a volume of 0, so it is refreshed on every progress
        // change.
        getViewModel().updateVoiceAlerts((currentVolume == 0));
        Logger.debug("=AudioManager====showLowVoiceTips=currentVolume=====>" + currentVolume);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver registered in initData is released here.
        unregisterReceiver(volumeReceiver);
    }

    @Override
    public void onStartActivity(Object payload) {
        super.onStartActivity(payload);
        // "openNotification" opens notification settings and closes this screen.
        // "clickSetPowerTips" opens power settings and keeps the screen open. Any other payload
        // only reaches the super call.
        if ("openNotification".equals(payload)) {
            ToastUtils.openNotificationSettings(this);
            finish();
        } else if ("clickSetPowerTips".equals(payload)) {
            ToastUtils.openPowerSettings(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the bound store unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            getViewModel().bindCurrentStore();
        }
    }

    // Callbacks handed to the view model, the duration dialog and the volume receiver
    public Unit onStoreNameChanged(String it) {
        this.updateStoreName(it);
        return null;
    }

    public Unit onRemindTimeChanged(String it) {
        this.saveRemindTime(it);
        return null;
    }

    /**
     * The volume receiver calls this with the new level.
     */
    public Unit onVolumeChanged(Integer it) {
        this.showCurrentVolume(it);
        return null;
    }
}
