/*
 * Serializable share request that carries WeChat web-page and mini-program parameters along with
 * display fields for a share panel. mapObj derives shareIconRes and sceneText from scene, so it
 * must run after scene is set and before those two fields are read.
 */
package com.mirero.module_common.api.model

import com.mirero.module_common.R
import java.io.Serializable

/**
 * Implementing Serializable lets the whole bean be put into a Bundle or Intent extra.
 */
class ShareBean: Serializable {

    /**
     * 分享类型、0：分享给朋友，1：分享到朋友圈、2：添加收藏、3：添加到联系人、 4:海报、5:保存图片
     */
    var scene: Int? = null

    /**
     * 分享类型、 1微信，2微信朋友圈，
     */
    var shareType: Int? = null


    /**----------微信参数-----------*/

    /**
     * 标题
     */
    var title: String = ""

    /**
     * 文字
     */
    var text: String = ""

    /**
     * 描述
     */
    var description: String = ""

    /**
     * url缩略图
     */
    var thumbUrl: String = ""

    /**
     * 分享图
     */
    var imageData: String = ""

    /**
     * 网页地址
     */
    var webpageUrl: String = ""


    /**-------------小程序参数--------------*/

    /**
     * 小程序原始ID
     */
    var userName: String = ""

    /**
     * 分享路径
     */
    var path: String = ""

    /**
     * 小程序版本 release  test  preview
     */
    var miniCodeType: String = ""

    /**
     * 二维码ID
     */
    var miniId: String = ""


    /**
     * ----------------显示参数---------------
     */

    /**
     * 小程序码图片
     */
    var miniQrCodeImg: String = ""

    /**
     * 图标
     */
    var shareIconRes: Int = R.mipmap.ic_launcher

    /**
     * 文本
     */
    var sceneText: String = ""

    /**
     * Scenes 0 to 5 each map to their own drawable and label, and repeated calls give the same
     * result.
     */
    fun mapObj() {
        when (scene) {
            0 -> {
                shareIconRes = R.drawable.icon_share_wechat
                sceneText = "微信"
            }
            1 -> {
                shareIconRes = R.drawable.icon_share_fcircle
                sceneText = "朋友圈"
            }
            2 -> {
                shareIconRes = R.drawable.icon_share_collect
                sceneText = "收藏"
            }
            3 -> {
                shareIconRes = R.drawable.icon_share_contact
                sceneText = "联系人"
            }
            4 -> {
                shareIconRes = R.drawable.icon_share_poster
                sceneText = "海报"
            }
            5 -> {
                shareIconRes = R.drawable.icon_share_download
                sceneText = "保存图片"
            }
            else -> {
                // A null or unrecognised scene falls through to here and restores the field
                // defaults, so it looks like an unmapped bean.
                shareIconRes = R.mipmap.ic_launcher
                sceneText = ""
            }
        }
    }
}
