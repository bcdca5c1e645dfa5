/*
 * Builds a JSON string carrying the signed-in user, the current store and the device location for
 * an H5 page. It reads the user, shop and settings cache holders and copies each value into
 * H5UserInfoBean. When the user or the store is absent, the matching fields fall back to an empty
 * string or zero. Gson then serializes the bean.
 */
package com.mirero.module_common.webview.entity

import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.google.gson.Gson
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.UserInfoModel

/**
 * Reads the caches fresh on each call, so the JSON reflects their state at call time.
 */
fun buildH5UserInfoJson(): String {
    val userInfo: UserInfoModel? = UserCacheHolder.getInstance().user
    val storeInfo: StoreModel? = ShopCacheHolder.getInstance().getStore()

    return Gson().toJson(H5UserInfoBean().apply {
        token = UserCacheHolder.getInstance().getToken()
        userId = UserCacheHolder.getInstance().getUserId()
        name = userInfo?.name ?: ""
        mobile = userInfo?.mobile ?: ""
        userAvatar = userInfo?.photo ?: ""
        tenantId = userInfo?.tenantId ?: 0L//租户id
        idNo = userInfo?.idNo ?: ""// 身份证号
        email = userInfo?.email ?: ""// 邮箱地址
        individualName = userInfo?.individualName ?: ""// 个体户名字
        bankCardNo = userInfo?.bankCardNo ?: ""// 银行卡号
        storeId = storeInfo?.storeId ?: ""
        storeLogo = storeInfo?.storeLogo ?: ""
        storeName = storeInfo?.storeName ?: ""
        plazaName = storeInfo?.plazaName ?: ""
        brandName = storeInfo?.brandName ?: ""
        roleType = storeInfo?.roleType ?: 0
        floor = storeInfo?.floor ?: ""// 楼层
        plazaUnitId = storeInfo?.plazaUnitId ?: ""// 铺位id
        plazaId = storeInfo?.plazaId ?: ""// 广场id
        brandId = storeInfo?.brandId ?: ""// 品牌id
        bunkDesc = storeInfo?.bunkDesc ?: ""// 铺位描述
        contractType = storeInfo?.contractType ?: ""// 租凭合同类型:短租、长租
        // Backslash-escapes quotes before Gson escapes them again, so [{"id":1}] still reads
        // [{\"id\":1}] after the outer JSON is parsed once.
        companyTraders = userInfo?.companyTraders?.replace("\"", "\\\"") ?: ""// 公司商户列表
        // Location gets no fallback here, unlike the user and store fields, because getLocation is
        // declared to return a non-null LocationBean.
        val locationBean: LocationBean = AppSettingsCacheHolder.getInstance().getLocation()
        longitude = locationBean.longitude// 经度
        latitude = locationBean.latitude// 纬度
    })
}

/**
 * 对象桥H5用户信息
 */
class H5UserInfoBean {
    /**
     * Each field starts as 0 or an empty string, so Gson writes a value for it even before the
     * builder assigns one.
     */
    var roleType: Int = 0
    var tenantId: Long = 0L
    var token: String = ""
    var userId: String = ""
    var name: String = ""
    var mobile: String = ""
    var storeId: String = ""
    var storeName: String = ""
    var storeLogo: String = ""
    var plazaName: String = ""
    var userAvatar: String = ""
    var brandName: String = ""
    var floor: String = ""
    var plazaUnitId: String = ""
    var plazaId: String = ""
    var brandId: String = ""
    var bankCardNo: String = ""
    var email: String = ""
    var idNo: String = ""
    var individualName: String = ""
    var bunkDesc: String = ""
    var contractType: String = ""
    var companyTraders: String = ""
    var longitude: String = ""
    var latitude: String = ""
}
