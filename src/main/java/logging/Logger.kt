package logging

import android.util.Log

/**
 * The app's one logger: every caller prints through here to android.util.Log under one tag.
 * The debug flag is off by default (release behaviour); isDebug/isDebugMode/isEnabled read it and
 * isRelease is its opposite.
 */
object Logger {

    const val TAG = "MerchantApp"

    /** Debug flag read by isDebug()/isDebugMode()/isEnabled(); false unless set. */
    @JvmStatic
    @Volatile
    var debugMode: Boolean = false

    @JvmStatic
    fun isDebugMode(): Boolean = debugMode

    @JvmStatic
    fun isDebug(): Boolean = debugMode

    @JvmStatic
    fun isEnabled(): Boolean = debugMode

    @JvmStatic
    fun isRelease(): Boolean = !debugMode

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun logd(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun logger(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg ?: "null")
    }

    @JvmStatic
    fun w(msg: String?) {
        Log.w(TAG, msg ?: "null")
    }

    @JvmStatic
    fun warn(msg: String?) {
        Log.w(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun loge(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
