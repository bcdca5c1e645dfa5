/*
 * Describes one uploaded or pending image; a localUrl equal to "TYPE_UPLOAD_IMG_ADD" marks the add
 * placeholder.
 */
package com.mirero.module_common.api.model

class UploadImgItemBean {

    /**
     * 图片的ETag
     */
    var etag: String = ""

    /**
     * 图片的原文件名
     */
    var oriName: String = ""

    /**
     * 图片桶名称
     */
    var bucketName: String = ""

    /**
     * 桶key
     */
    var key: String = ""

    /**
     * 存储区域
     */
    var region: String = ""

    /**
     * 本地图片路径
     */
    var localUrl: String = ""

    /**
     * 是否是添加类型
     */
    fun isAddType(): Boolean = "TYPE_UPLOAD_IMG_ADD" == localUrl

    /**
     * 远端图片路径
     */
    var url: String = ""

    /**
     * Prints only localUrl and url; the storage fields are left out.
     */
    override fun toString(): String {
        return "{localUrl: $localUrl,url:$url}"
    }

    var imageCount: Int = 0
}
