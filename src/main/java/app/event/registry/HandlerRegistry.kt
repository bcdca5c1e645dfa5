package app.event.registry

import android.util.SparseArray
import r4.ImageEncoder

/**
 * Registry of handlers, looked up by the type each handler reports.
 */
class HandlerRegistry {
    companion object {
        @JvmField val instance = HandlerRegistry()
        /**
         * Held in the companion, so every instance shares one map.
         */
        @JvmField val handlers: SparseArray<ImageEncoder> = SparseArray()
    }

    fun registerHandler(handler: ImageEncoder) {
        // A repeated type replaces the earlier handler.
        handlers.append(handler.getType(), handler)
    }

    fun findHandler(type: Int): ImageEncoder? {
        // Null when no handler has that type.
        return handlers[type]
    }
}
