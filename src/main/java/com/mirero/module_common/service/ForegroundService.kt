/*
 * Runs a started service that puts itself in the foreground with an ongoing notification on its
 * first start command, and logs a heartbeat on the main thread every five seconds from creation
 * until destruction. onCreate starts a runnable on a main-looper handler that reposts itself.
 * onStartCommand builds the notification through buildNotification, marks it no-clear and calls
 * startForeground, and isRunning makes later start commands skip this. onDestroy leaves the
 * foreground, clears the handler queue to end the heartbeat, and resets isRunning.
 */
package com.mirero.module_common.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.mirero.module_common.R
import androidx.core.app.NotificationCompat
import logging.Logger

class ForegroundService : Service() {

    /**
     * Runs on the main looper, so the heartbeat runnable executes on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set once startForeground has run, so repeated start commands don't rebuild the notification.
     */
    var isRunning = false

    override fun onCreate() {
        Logger.log("==ForegroundService===>onCreate")
        super.onCreate()
        // Logs a heartbeat every 5 seconds while the service is alive
        val runnable = object : Runnable {
            override fun run() {
                Logger.log("==ForegroundService===>Run")
                // Reposting itself keeps the loop going until onDestroy clears the handler.
                handler.postDelayed(this, 5 * 1000L)
            }
        }
        handler.post(runnable)
    }


    override fun onDestroy() {
        stopForeground(true)
        Logger.log("==ForegroundService===>stopForeground")
        // A null token removes every pending callback and message, which ends the heartbeat loop.
        handler.removeCallbacksAndMessages(null)
        isRunning = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun buildNotification(): Notification {
        // The same id names the channel and is passed to the builder, so they must match.
        val notificationId = "ForegroundService"
        // Channels exist only from Android 8.0; older versions use the builder's priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(notificationId, "Service", NotificationManager.IMPORTANCE_HIGH)
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        val builder =
            NotificationCompat.Builder(this, notificationId)
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentText("service")
                .setOngoing(true)
        return builder.build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        if (isRunning) {
            return super.onStartCommand(intent, flags, startId)
        }
        Logger.log("==ForegroundService===>onStartCommand")
        val notificationId = 1
        val builder = buildNotification()
        // FLAG_NO_CLEAR keeps the notification from being dismissed by clearing all notifications.
        builder.flags = builder.flags or Notification.FLAG_NO_CLEAR
        startForeground(notificationId, builder)
        isRunning = true
        return super.onStartCommand(intent, flags, startId)
    }

}
