package app.files

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import logging.Logger

/**
 * Opens the system page where the user turns this app's notifications on.
 */
object NotificationSettingsHelper {

    /**
     * Starts the app's notification settings page. [callback] runs once the page was started,
     * [fallback] when no settings page could be opened (or there is no context).
     */
    @JvmStatic
    fun open(context: Context?, callback: Runnable?, fallback: Runnable?) {
        if (context == null) {
            fallback?.run()
            return
        }
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        // Android O and later read EXTRA_APP_PACKAGE. Earlier versions read the app_package and
        // app_uid extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        try {
            context.startActivity(intent)
            callback?.run()
        } catch (e: Exception) {
            Logger.log("==NotificationSettingsHelper==open failed==>$e")
            fallback?.run()
        }
    }
}
