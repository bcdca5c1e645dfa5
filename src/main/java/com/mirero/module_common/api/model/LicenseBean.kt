/*
 * Maps a license's approval status code to a display color and a label.
 */
package com.mirero.module_common.api.model

import android.graphics.Color

class LicenseBean {

    var approvalStatus: Int = 0
    var id: Int = 0
    var licenseType: Int = 0
    var licenseName:String = ""
    var url: String = ""

    /**
     * 审核状态 0:待上传，1:审核中，2:审核驳回，3、4:已上传
     */
    fun getStatusColor(): Int {
        // Rejected (2) is red and status 3 is grey, while every other code, including 4, falls to
        // orange.
        return when (approvalStatus) {
            2 -> {
                Color.parseColor("#FF1D1D")
            }

            3 -> {
                Color.parseColor("#999999")
            }

            else -> {
                Color.parseColor("#FC9127")
            }
        }
    }

    fun getStatusText(): String {
        // Codes 3 and 4 share a label, and codes outside 0 to 4 yield an empty string.
        return when (approvalStatus) {
            0 -> {
                "待上传"
            }
            1 -> {
                "审核中"
            }
            2 -> {
                "审核驳回"
            }
            3, 4 -> {
                "已上传"
            }
            else -> {
                ""
            }
        }
    }
}
