/*
 * Formats dates to a caller-given pattern with a Chinese locale and parses date strings in two
 * fixed input patterns. The string variants return "" for null or empty input and return the input
 * unchanged when it fails to parse.
 */
package com.mirero.merchantplatform.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns "" when either argument is null, so callers never get null from this overload.
 */
fun formatDate(date: Date?, format: String?): String {
    return if (format == null) ""
    else if (date == null) ""
    else {
        SimpleDateFormat(format, Locale.CHINESE).format(date)
    }
}

/**
 * Input must match "yyyy-MM-dd HH:mm:ss". For example "2020-01-02 03:04:05" with format "MM/dd"
 * gives "01/02", and "abc" is returned as "abc".
 */
fun formatDate(dateString: String?, format: String?): String? {
    return try {
        if (dateString.isNullOrEmpty()) {
            return ""
        }
        formatDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).parse(dateString), format)
    } catch (e: Exception) {
        return dateString ?: ""
    }
}

/**
 * Same as formatDate but the input is date-only "yyyy-MM-dd", so the time fields in the output
 * come out as midnight.
 */
fun formatDate2(dateString: String?, format: String?): String? {
    return try {
        if (dateString.isNullOrEmpty()) return ""
        formatDate(SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).parse(dateString), format)
    } catch (e: Exception) {
        return dateString ?: ""
    }
}

/**
 * Returns epoch milliseconds in the device's default time zone, or 0 for null input. There is no
 * try here, so a string that fails to parse throws.
 */
fun dateString2Timestamp(dateString: String?): Long {
    return if (dateString != null) {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
            .parse(dateString)
        date?.time ?: 0L
    } else 0L
}

/**
 * Day of month from 1 to 31 in the device's default time zone.
 */
fun getCurrDay(): Int {
    val cd = Calendar.getInstance() //获得当前日期
    val day = cd[Calendar.DAY_OF_MONTH]
    return day
}
