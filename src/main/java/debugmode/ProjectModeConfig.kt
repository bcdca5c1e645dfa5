package debugmode

import app.cache.BaseCache

/**
 * The debug screen's switches, kept across restarts: the server environment (20 = preview,
 * 0 = release) and the mini program version (20 = trial, 0 = release; -1 = never chosen).
 */
object ProjectModeConfig : BaseCache() {

    override fun getCacheName(): String = "project_mode"

    @JvmStatic
    fun getEnvMode(): Int = getInt("envMode", 0)

    @JvmStatic
    fun setEnvMode(mode: Int) = saveInt("envMode", mode)

    @JvmStatic
    fun getPathMode(): Int = getInt("pathMode", -1)

    @JvmStatic
    fun setPathMode(mode: Int) = saveInt("pathMode", mode)
}
