/*
 * Holds a reminder window whose text form "HH:mm-HH:mm" is parsed by formatTime into four hour and
 * minute ints.
 */
package com.mirero.module_common.api.model

class TTSSettingsBean {

    /**
     * 提醒时段
     */
    var remindTime: String = ""

    /**
     *1:启用,2:停用
     */
    var remindFlag: Int? = null


    /**
     * 开始时
     */
    var startHour: Int = 0

    /**
     * 开始分
     */
    var startMin: Int = 0

    /**
     * 结束时
     */
    var endHour: Int = 0

    /**
     * 结束分
     */
    var endMin: Int = 0

    /**
     * 格式化时间
     */
    fun formatTime(time: String?) {
        // Null or empty input leaves the previous hour and minute values unchanged.
        if (time.isNullOrEmpty())
            return
        // Malformed input throws and is swallowed here; "13:12-1x:20" sets startHour and startMin,
        // then fails on endHour.
        runCatching {
            //13:12-13:20
            val split = time.split("-")
            val start = split[0]
            val end = split[1]
            startHour = start.split(":")[0].toInt()
            startMin = start.split(":")[1].toInt()
            endHour = end.split(":")[0].toInt()
            endMin = end.split(":")[1].toInt()
        }
    }

}
