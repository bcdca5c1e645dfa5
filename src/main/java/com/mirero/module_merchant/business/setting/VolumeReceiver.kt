/*
 * Receives volume-change broadcasts and, only when the changed stream is the music stream, reads
 * the current music volume from AudioManager and hands it to the callback.
 */
package com.mirero.module_merchant.business.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

// 获取音量广播接收器
class VolumeReceiver(var currentVolumeCallBack:(volume:Int)->Unit) : BroadcastReceiver() {
    private val streamTypeExtra = "android.media.EXTRA_VOLUME_STREAM_TYPE"

    override fun onReceive(context: Context?, intent: Intent?) {
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Both checks must pass; a missing stream-type extra defaults to -1, which never equals
        // STREAM_MUSIC.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION" && intent.getIntExtra(streamTypeExtra, -1) == AudioManager.STREAM_MUSIC) {
            // The value is re-read from AudioManager rather than taken from the broadcast extras.
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            currentVolumeCallBack.invoke(currentVolume)
        }
    }
}
