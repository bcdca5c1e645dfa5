/*
 * Role label style: a background drawable id, a text colour already parsed to an ARGB int, and a
 * background colour kept as a hex string.
 */
package com.mirero.module_common.api.model

import android.graphics.Color
import com.mirero.module_common.R

class StoreRoleStyleBean {

    /**
     * 角色名称
     */
    var name: String = ""

    /**
     * 背景
     */
    var bg: Int = R.drawable.bg_white_10r

    /**
     * 字体颜色
     */
    var textColor: Int = Color.parseColor("#FFFC9127")

    /**
     * 背景颜色
     */
    var bgColor: String = "#2FAD42"

}
