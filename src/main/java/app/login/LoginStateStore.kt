package app.login

/**
 * The state sent with the last WeChat login request. WeChat echoes it in the auth response, and
 * WXEntryActivity binds the code only when the two match.
 */
object LoginStateStore {

    private var state: String? = null

    fun saveState(state: String?) {
        this.state = state
    }

    fun getState(): String? {
        return state
    }
}
