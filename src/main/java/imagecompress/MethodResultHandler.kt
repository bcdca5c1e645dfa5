/*
 * Delivers at most one result per channel call and posts it to the main thread; the companion
 * executor is shared by all subclasses for background work.
 */
package imagecompress

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class MethodResultHandler(private var result: MethodChannel.Result?) {
    private var replied = false

    /**
     * The first call wins, and clearing result drops the reference after use.
     */
    fun reply(value: Any?) {
        if (replied) return
        replied = true
        val r = result
        result = null
        mainHandler.post { r?.success(value) }
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * Eight threads are shared by every handler instance, and extra tasks wait in the queue.
         */
        val executor: ExecutorService = Executors.newFixedThreadPool(8)
    }
}
