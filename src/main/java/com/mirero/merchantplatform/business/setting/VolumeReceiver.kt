/*
 * Forwards the current media volume to a callback each time the system broadcasts a volume change
 * for the matching stream type. The callback is fixed at construction, and registering the
 * receiver is left to whoever creates it.
 */
package com.mirero.merchantplatform.business.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeReceiver(currentVolumeCallBack: (currentVolume: Int) -> Unit) :
    BroadcastReceiver() {
    /**
     * 通过小喇叭点击或者其他手机调节音量的时间获取
     */
    private val volumeStreamTypeExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    private var volumeCallBack = currentVolumeCallBack

    /**
     * A broadcast passes only when its action is the volume-changed action and its stream-type
     * extra equals 3. A missing extra defaults to -1 and is skipped.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        //监听按键
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION" && intent.getIntExtra(
                volumeStreamTypeExtra,
                -1
            ) == 3
        ) {
            //获取当前媒体音量
            val currentVolume = audioManager.getStreamVolume(
                AudioManager.STREAM_MUSIC    //stream type
            )

            // Nothing compares this value with the previous one, so every matching broadcast
            // delivers a value, even a repeated one.
            volumeCallBack.invoke(currentVolume)
        }
    }
}
