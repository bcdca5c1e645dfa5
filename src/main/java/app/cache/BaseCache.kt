package app.cache

import android.content.Context
import android.content.SharedPreferences
import com.mirero.module_common.base.MerchantApplication

/**
 * 缓存基类：每个缓存一个 SharedPreferences 文件，文件名由 getCacheName() 决定
 */
abstract class BaseCache {

    abstract fun getCacheName(): String

    /**
     * Opened on each use, so a cache whose name depends on the package or the user always reads
     * the file its current name points to.
     */
    private val prefs: SharedPreferences
        get() = MerchantApplication.appContext.getSharedPreferences(getCacheName(), Context.MODE_PRIVATE)

    /** 清空本缓存文件中的全部键 */
    open fun clear() {
        prefs.edit().clear().apply()
    }

    /** A missing key, or a stored null, gives defValue. */
    fun getString(key: String, defValue: String = ""): String = prefs.getString(key, defValue) ?: defValue

    fun saveString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

    fun saveLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
