package trace

import java.util.UUID

/**
 * Ids that tie a request to the server's logs.
 */
object TraceIds {

    /**
     * A new random id, 32 hex digits.
     */
    @JvmStatic
    fun newTraceId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
