package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting for the request bodies and the list screens.
 */
object DateUtils {

    /**
     * The date in the given pattern, for example "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun format(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.CHINESE).format(date)
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" in the given pattern; "" for null or empty, and the
     * text unchanged when it is not in that form.
     */
    @JvmStatic
    fun formatDate(dateString: String?, pattern: String): String {
        return reformat(dateString, "yyyy-MM-dd HH:mm:ss", pattern)
    }

    /**
     * A compact server time "yyyyMMddHHmmss" in the given pattern; "" for null or empty, and the
     * text unchanged when it is not in that form.
     */
    @JvmStatic
    fun formatDateCompact(dateString: String?, pattern: String): String {
        return reformat(dateString, "yyyyMMddHHmmss", pattern)
    }

    private fun reformat(dateString: String?, inputPattern: String, pattern: String): String {
        if (dateString.isNullOrEmpty()) return ""
        return try {
            val date = SimpleDateFormat(inputPattern, Locale.CHINESE).parse(dateString)
            if (date == null) dateString else format(date, pattern)
        } catch (e: Exception) {
            dateString
        }
    }
}
