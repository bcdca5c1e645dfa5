package files

import java.util.Calendar

/**
 * 开屏广告的展示标记
 */
object FileUtils {

    /**
     * 今天的展示标记：yyyyMMdd 形式的整数，例如 2024 年 3 月 5 日为 20240305。
     * The same value all day, a new one the next day, so comparing it with the stored tag tells
     * whether the advert has already been shown today.
     */
    @JvmStatic
    fun getTag(): Int {
        val c = Calendar.getInstance()
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)
    }
}
