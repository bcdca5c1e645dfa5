/*
 * Holds the payload for a button tracking event. It inherits the page fields and adds banner,
 * splash ad, product detail, icon and journey fields, each an empty string by default.
 */
package com.mirero.module_common.api.model.trackevent

/**
 * 按钮操作事件上报
 */
class ButtonEventBean : BaseTrackEventBean() {
    var ad_url: String = "" //广告链接
    var BannerName: String = "" //Banner名称
    var BannerNum: String = "" //Banner位置
    var bannerURL: String = "" //banner链接
    var buttonType: String = "" //按钮类型
    var bannerType: String = ""  //组件类型（banner）

    var detailId: String = ""//商品详情ID
    var detailName: String = ""//商品详情名称
    var feedTabWic: String = ""    //信息流栏目名称
    var siteNumber: String = ""    //页面设备
    var sourceType: String = ""    //内容来源
    var splashAdId: String = ""    //启动页广告唯一ID
    var splashAdrName: String = ""    //启动页广告名称
    var wicBannerId: String = ""    //banner唯一id
    var wicPosition: String = ""    //banner位置
    /**
     * This is the only numeric field, and it stays 0 when unset.
     */
    var duration: Long = 0L

    var icon_id: String = ""
    var icon_url: String = ""
    var icon_name: String = ""
    var icon_num: String = ""

    var journey_id: String = ""    //旅程id
    var journey_node_id: String = ""    //旅程节点id
}
