package app.threading

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadDispatchers {

  @Volatile
  private var choreographer: Choreographer? = null

  /** Dispatcher on the main looper, or null when it could not be created. */
  @JvmField
  val mainDispatcher: MainDispatcherBase? =
      kotlin.runCatching {
        // runCatching keeps any failure while creating the handler, including reflection errors
        // from the API 28+ branch, from escaping object init; mainDispatcher is then null.
        HandlerMainDispatcher(createMainHandler(Looper.getMainLooper(), true))
      }.getOrNull()

  /**
   * Creates a handler for [looper]; when [async] is set, an asynchronous one is
   * created through hidden APIs where needed.
   */
  @JvmStatic
  @SuppressLint("SoonBlockedPrivateApi")
  fun createMainHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync is static, so it is invoked with a null receiver.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, looper) as Handler
      } else {
        try {
          val constructor =
              Handler::class.java.getDeclaredConstructor(
                  Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
          // The trailing true is the async flag; no callback is passed.
          return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
          // Hidden constructor absent. Fall back to non-reflective API.
        }
      }
    }
    // Reached when async is false or the hidden constructor is missing; this handler is not
    // asynchronous.
    return Handler(looper)
  }
}
