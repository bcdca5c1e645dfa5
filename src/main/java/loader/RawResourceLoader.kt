package loader

import android.content.Context
import androidx.annotation.RawRes
import java.io.InputStream

/**
 * Reads one raw resource (for example an animated image in res/raw).
 */
class RawResourceLoader(context: Context, @RawRes private val resId: Int) {

    val context: Context = context.applicationContext

    /**
     * Identifies the resource, e.g. for image caches.
     */
    val key: String
        get() = "raw:" + context.packageName + ":" + resId

    /**
     * A new stream on the resource; the caller closes it.
     */
    fun open(): InputStream {
        return context.resources.openRawResource(resId)
    }
}
