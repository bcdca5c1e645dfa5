/*
 * Declares the app's HTTP API as a Retrofit service interface, with one suspend method per
 * endpoint. Retrofit builds the implementation from the annotations: @Query and @Path arguments go
 * into the URL, @Body objects are serialized by the client's converter, and the reply is parsed
 * into the BaseResponse type named in each signature. Every method with a fixed endpoint spells
 * out an absolute URL, so the client's base URL plays no part in those calls. getPhoneByTencent
 * and downLoadFile instead take the whole URL as an argument through @Url. downLoadFile is the
 * only method that hands back a raw, streamed body rather than a parsed BaseResponse.
 */
package com.mirero.merchantplatform.api

import com.mirero.merchantplatform.base.BasePageListResponse
import com.mirero.merchantplatform.base.BaseResponse
import com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo
import com.mirero.merchantplatform.business.contacts.entity.ContactsAllResponse
import com.mirero.merchantplatform.business.contacts.entity.ContactsSearchResponse
import com.mirero.merchantplatform.business.contacts.entity.ContactsStoreResponse
import com.mirero.merchantplatform.business.contacts.entity.ManagementUserModel
import com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel
import com.mirero.merchantplatform.business.home.entity.AnnouncementBean
import com.mirero.merchantplatform.business.home.entity.CommonAlertBean
import com.mirero.merchantplatform.business.home.entity.GuideStepsBean
import com.mirero.merchantplatform.business.home.entity.HomePageBannerBean
import com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean
import com.mirero.merchantplatform.business.home.entity.ReportBrandBean
import com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean
import com.mirero.merchantplatform.business.login.entity.GetPhoneParam
import com.mirero.merchantplatform.business.login.entity.LoginParam
import com.mirero.merchantplatform.business.login.entity.LoginResponse
import com.mirero.merchantplatform.business.login.entity.SendSMSParam
import com.mirero.merchantplatform.business.login.entity.WXBean
import com.mirero.merchantplatform.business.main.entity.AppConfigBean
import com.mirero.merchantplatform.business.main.entity.AppUpgradeBean
import com.mirero.merchantplatform.business.main.entity.FixupPrecheckBean
import com.mirero.merchantplatform.business.message.entity.NoticeDetailItemBean
import com.mirero.merchantplatform.business.message.entity.NoticeItemBean
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessBean
import com.mirero.merchantplatform.business.mine.entity.BillApplyTypeBean
import com.mirero.merchantplatform.business.mine.entity.BillBean
import com.mirero.merchantplatform.business.mine.entity.ComplaintParam
import com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean
import com.mirero.merchantplatform.business.mine.entity.LicenseBean
import com.mirero.merchantplatform.business.mine.entity.ProgrammeInfo
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.business.mine.entity.SuggestionParam
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.business.personalcenter.entity.CertifyParam
import com.mirero.merchantplatform.business.personalcenter.entity.ChangeUserInfoParam
import com.mirero.merchantplatform.business.personalcenter.entity.UploadImgListBean
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolListBean
import com.mirero.merchantplatform.business.setting.entity.TTSSettingsBean
import com.mirero.merchantplatform.business.splash.entity.AdvConfigBean
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiInterface {

    /**
     * 设置页面TTS语音播放配置接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/get")
    suspend fun getTTSSettings(
    ): BaseResponse<TTSSettingsBean>

    /**
     * 设置页面保存TTS语音播放配置接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/set")
    suspend fun saveTTSSettings(
        @Body() bean: TTSSettingsBean
    ): BaseResponse<Any>

    /**
     * 登录接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/login")
    suspend fun login(
        @Body() loginParam: LoginParam
    ): BaseResponse<LoginResponse>


    /**
     * 退出接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 获取微信openId接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/openId")
    suspend fun getOpenId(@Query("code") code: String): BaseResponse<WXBean>

    /**
     *  获取微信openId是否已关联接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/checkOpenId")
    suspend fun checkOpenId(@Query("openId") openId: String): BaseResponse<WXBean>

    /**
     * 获取用户信息接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user")
    suspend fun getUserInfo(@Query("userId") userId: String): BaseResponse<UserInfo>

    /**
     *  认证接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/certify")
    suspend fun certifyInfo(@Body data: CertifyParam): BaseResponse<Any>

    /**
     * 获取微信加密手机号接口
     */
    @POST
    suspend fun getPhoneByTencent(
        @Url url: String,
        @Body param: GetPhoneParam
    ): BaseResponse<Any>

    /**
     * 发送验证码接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/user/verify")
    suspend fun sendSMS(@Body sendSMSParam: SendSMSParam): BaseResponse<Any>


    /**
     * 投诉建议上传图片
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/upload/multi")
    suspend fun uploadImages(
        @Body requestBody: RequestBody
    ): BaseResponse<UploadImgListBean>

    /**
     * 注销接口
     */
    @POST("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/cancel")
    suspend fun logOff(): BaseResponse<Any>

    /**
     *  更换用户信息接口
     */
    @PUT("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/{id}")
    suspend fun updateUserInfo(
        @Path("id") userId: String,
        @Body changeUserInfoParam: ChangeUserInfoParam
    ): BaseResponse<Any>

    /**
     * 绑定当前用户的门店Id接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/bindCurrentStore")
    suspend fun bindCurrentStore(@Query("storeId") storeId: String): BaseResponse<Any>


    /**
     * 根据userId获取用户绑定的门店接口
     */
    @GET("https://app.merchant.example/api/aggregation/aggregation/v1/user/bind/store/{userId}")
    suspend fun getStoreInfoByUserId(@Path("userId") userId: String): BaseResponse<List<StoreInfo>>

    /**
     * 根据姓名搜索用户
     */
    @GET("https://app.merchant.example/api/aggregation/aggregation/v1/user/search")
    suspend fun searchContact(
        @Query("name") name: String,
        @Query("storeId") storeId: String
    ): BaseResponse<ContactsSearchResponse>

    /**
     * 获取通讯录列表
     */
    @GET("https://app.merchant.example/api/aggregation/aggregation/v1/user/addressBook")
    suspend fun getContactsList(
        @Query("storeId") storeId: String
    ): BaseResponse<ContactsAllResponse>

    /**
     * 按楼层获取门店列表
     */
    @GET("https://app.merchant.example/api/base/base/v1/store/queryFloorStore")
    suspend fun getStoreListByFloor(
        @Query("floor") floor: String,
        @Query("plazaId") plazaId: String,
    ): BaseResponse<List<ContactsStoreResponse>>

    /**
     * 按分类获取门店列表
     */
    @GET("https://app.merchant.example/api/base/base/v1/store/queryBusinessStore")
    suspend fun getStoreListByCategory(
        @Query("categoryName") categoryName: String,
        @Query("plazaId") plazaId: String,
    ): BaseResponse<List<ContactsStoreResponse>>

    /**
     * 获取门店成员接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/merchant/user/store/{storeId}")
    suspend fun getStoreMember(
        @Path("storeId") storeId: String,
        @Query("queryType") queryType: Int?,
        @Query("excludeRoleType") excludeRoleType: Int?,
        @Query("bindStatus") bindStatus: Int?
    ): BaseResponse<List<MerchantUserModel>>

    /**
     * 活动公告列表
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/announcement/sh/records")
    suspend fun getAnnouncementList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("plazaId") plazaId: String,
        @Query("storeId") storeId: String,
    ): BaseResponse<BasePageListResponse<AnnouncementBean>>

    /**
     * 获取首页Banner图接口
     */
    @GET("https://app.merchant.example/api/smc/smc/v1/homepage_banner/app/get")
    suspend fun getHomePageBannerInfo(
        @Query("bannerType") bannerType: Int?,
        @Query("plazaId") plazaId: String,
        @Query("carryWaistResource") carryWaistResource: Boolean = false
    ): BaseResponse<ArrayList<HomePageBannerBean>>

    /**
     * 获取首页弹窗配置列表
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/app/pop/get")
    suspend fun showHomeAlert(
        @Query("storeId") storeId: String
    ): BaseResponse<CommonAlertBean>


    /**
     * 获取工具栏列表接口
     */
    @GET("https://app.merchant.example/api/smc/smc/v1/service_tools/get/service/common/role")
    suspend fun getServiceList(
        @Query("roleType") roleType: Int?,
        @Query("storeId") storeId: String,
        @Query("plazaId") plazaId: String
    ): BaseResponse<ServiceToolListBean>

    /**
     * 获取广场活动
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/square_activity/merchant/homepage/list")
    suspend fun getSquareActivity(
        @Query("areaManager") areaManager: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("userId") userId: String,
        @Query("storeId") storeId: String
    ): BaseResponse<BasePageListResponse<PlazaActivityItemBean>>


    /**
     * 上传高管联系信息接口
     */
    @POST("https://app.merchant.example/api/workscene/workscene/v1/advice/addAdvice")
    suspend fun suggestion(@Body suggestionParam: SuggestionParam): BaseResponse<Any>

    /**
     * 上传投诉建议接口
     */
    @POST("https://app.merchant.example/api/workscene/workscene/v1/complaint/addComplaint")
    suspend fun complainInt(@Body complaintParam: ComplaintParam): BaseResponse<Any>

    /**
     * 获取门店开关状态
     */
    @GET("https://app.merchant.example/api/bill/bill/v1/signature/whiteList/viewAuthorizationStatus")
    suspend fun getBillStatusType(
        @Query("storeId") storeId: String
    ): BaseResponse<Int>


    /**
     * 获取账单申请类型
     */
    @GET("https://app.merchant.example/api/bill/bill/v1/signature/viewApplyType")
    suspend fun getBillApplyType(
        @Query("plazaId") plazaId: String,
        @Query("storeId") storeId: String
    ): BaseResponse<BillApplyTypeBean>

    /**
     * 获取账单列表
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/invoice/view/repairSumReportList")
    suspend fun getInvoiceList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: String,
        @Query("storeId") storeId: String
    ): BaseResponse<BillBean>

    /**
     * 查看账单列表
     */
    @GET("https://app.merchant.example/api/bill/bill/v1/invoice/viewInvoiceList")
    suspend fun getViewInvoiceList(
        @Query("date") date: String,
        @Query("itemName") itemName: String,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("storeId") storeId: String,
        @Query("billId") billId: String
    ): BaseResponse<BillBean>

    /**
     * 获取报表品牌当日租售情况
     */
    @GET("https://app.merchant.example/api/base/base/v1/report/queryBrandSaleByDay")
    suspend fun queryBrandSaleByDay(
        @Query("brandId") brandId: String,
        @Query("plazaId") plazaId: String
    ): BaseResponse<ReportBrandBean>

    /**
     * 获取报表钱江租售信息
     */
    @GET("https://app.merchant.example/api/base/base/v1/report/queryAreaManagerByDay")
    suspend fun queryQJBrandSaleByDay(): BaseResponse<ReportQJBrandBean>

    /**
     * 获取我的申请办理接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/apply-history/list")
    suspend fun getApplyProcess(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") storeId: String,
        @Query("type") type: Int?
    ): BaseResponse<ApplyProcessBean>

    /**
     * 按部门获取服务人员接口
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/addressBook/app/service/staffs")
    suspend fun getUserByDepartment(
        @Query("department") department: String,
        @Query("storeId") storeId: String
    ): BaseResponse<List<ManagementUserModel>>

    /**
     * 获取广告配置
     */
    @GET("https://app.merchant.example/api/smc/smc/v1/adv/app/check")
    suspend fun advCheck(
        @Query("markCode") markCode: String
    ): BaseResponse<AdvConfigBean>

    /**
     * 获取新手引导步骤
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/layer-mask/views")
    suspend fun getGuideSteps(
        @Query("plazaId") plazaId: String,
        @Query("roleType") roleType: Int?
    ): BaseResponse<List<GuideStepsBean>>

    /**
     * 校验当前门店角色
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/foreign/validateRole")
    suspend fun fixupPrecheck(
        @Query("storeId") storeId: String
    ): BaseResponse<FixupPrecheckBean>

    /**
     * 查询门店通讯录人员信息
     */
    @GET("https://app.merchant.example/api/phoenix/phoenix/arctic/v1/addressBook/card/{queryUserId}")
    suspend fun getManagementUserInfo(
        @Path("queryUserId") queryUserId: String,
        @Query("plazaId") plazaId: String
    ): BaseResponse<ManagementUserInfo>

    /**
     * 获取资质信息列表
     */
    @GET("https://app.merchant.example/api/base/base/v1/license/licenseList")
    suspend fun getLicenseList(
        @Query("storeId") storeId: String
    ): BaseResponse<List<LicenseBean>>

    /**
     * 获取待办事项列表接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/todo-work/list")
    suspend fun getTodoList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("storeId") storeId: String
    ): BaseResponse<ApplyProcessBean>

    /**
     * 消息中心通知列表接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/notice/getNoticeMap")
    suspend fun getNoticeList(
        @Query("storeId") storeId: String
    ): BaseResponse<List<NoticeItemBean>>

    /**
     * 消息中心通知列表单品消息列表接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/notice/getNoticeListByType")
    suspend fun getNoticeListByType(
        @Query("storeId") storeId: String,
        @Query("noticeType") noticeType: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): BaseResponse<BasePageListResponse<NoticeDetailItemBean>>

    /**
     * 消息中心通知全部已读接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/notice/bath/read")
    suspend fun noticeAllRead(
        @Query("storeId") storeId: String,
        @Query("noticeType") noticeType: Int?,
    ): BaseResponse<Any>

    /**
     * 消息中心清空全部接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/notice/bath/delete")
    suspend fun deleteAllRead(
        @Query("storeId") storeId: String,
        @Query("noticeType") noticeType: Int?,
    ): BaseResponse<Any>

    /**
     * 消息中心单条信息已读接口
     */
    @GET("https://app.merchant.example/api/workscene/workscene/v1/notice/updateReadStatus")
    suspend fun updateReadStatus(
        @Query("id") id: String, @Query("noticeType") noticeType: Int,
    ): BaseResponse<Any>

    /**
     * 获取保险配置
     */
    @GET("https://app.merchant.example/api/base/base/v1/insurancePerfect/insurance/show")
    suspend fun getInsuranceConfig(
        @Query("plazaId") plazaId: String,
        @Query("storeId") storeId: String
    ): BaseResponse<InsuranceConfigBean>

    /**
     * 检查更新
     */
    @GET("https://app.merchant.example/api/smc/smc/version/getVersion")
    suspend fun checkAppUpgrade(): BaseResponse<AppUpgradeBean>

    @Streaming
    @GET
    suspend fun downLoadFile(@Url url: String): ResponseBody

    /**
     * Takes no arguments, so every call sends the same request. The result is the AppConfigBean
     * wrapped in BaseResponse, and any inspection of that envelope is left to the caller.
     */
    @GET("https://app.merchant.example/api/smc/smc/version/host/config")
    suspend fun getConfig(): BaseResponse<AppConfigBean>

    /**
     * Unlike the other fixed endpoints, this absolute URL points at a different host, so these
     * requests leave the host the rest of the interface uses. contractStatus, contractType and
     * validOpen default to empty strings rather than null, so Retrofit still adds each one to the
     * query when a Kotlin caller omits them; only userId and storeId must be given. The defaults
     * apply only at Kotlin call sites, because Retrofit sees just the values actually passed in.
     */
    @GET("https://web.merchant.example/h5-app-marketing/wsfApi/phoenix/phoenix/arctic/v1/payOrder/detail")
    suspend fun getProgrammeInfo(
        @Query("userId") userId: String,
        @Query("storeId") storeId: String,
        @Query("contractStatus") contractStatus: String = "",
        @Query("contractType") contractType: String = "",
        @Query("validOpen") validOpen: String = "",
    ): BaseResponse<ProgrammeInfo>
}
