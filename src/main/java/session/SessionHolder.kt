package session

import java.util.UUID

/**
 * The app's current session: one id for each run of the app process, made on first use.
 */
object SessionHolder {

    private val id: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun current(): String = id
}
