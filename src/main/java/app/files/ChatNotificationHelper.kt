package app.files

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import logging.Logger

/**
 * IM 新消息的本地通知
 */
object ChatNotificationHelper {

    private const val CHANNEL_ID = "im_chat_message"
    private const val CHANNEL_NAME = "顾问消息"

    /**
     * 显示一条新消息通知；点击后打开应用并进入与 sender 的聊天页。
     *
     * Nothing is posted when isInBackground is "true" (the app is in the background, where IM
     * offline push delivers the message, or a chat page already shows it), or when sender is
     * empty. The tap opens the launch activity with the same "ext" extra an offline push carries,
     * {"sendUserID": sender}, which the splash screen turns into the chat page URL.
     *
     * @param timestamp message time from IM, in seconds
     */
    fun showChatNotification(sender: String?, timestamp: Long, context: Context, isInBackground: String) {
        Logger.log("ChatNotificationHelper==sender==$sender==isInBackground==$isInBackground")
        if ("true" == isInBackground || sender.isNullOrEmpty()) {
            return
        }
        createChannel(context)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon(context))
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText("您收到一条新消息")
            .setWhen(if (timestamp > 0) timestamp * 1000 else System.currentTimeMillis())
            .setShowWhen(true)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.putExtra("ext", Gson().toJson(hashMapOf("sendUserID" to sender)))
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // One request code per sender, so each notification keeps its own extras.
            val pendingIntent = PendingIntent.getActivity(
                context, sender.hashCode(), launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
        }
        // One notification per sender: a newer message from the same sender replaces the older.
        NotificationManagerCompat.from(context).notify(sender.hashCode(), builder.build())
    }

    /**
     * 清除本应用发出的全部通知
     */
    @JvmStatic
    fun cancelAllNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }

    /** The app icon, or the platform chat icon when the app has none. */
    private fun smallIcon(context: Context): Int {
        val icon = context.applicationInfo.icon
        return if (icon != 0) icon else android.R.drawable.stat_notify_chat
    }
}
