package api

import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.api.model.AnnouncementBean
import com.mirero.module_common.api.model.AppConfigBean
import com.mirero.module_common.api.model.AppUpgradeBean
import com.mirero.module_common.api.model.ApplyProcessBean
import com.mirero.module_common.api.model.ApplyTabItemBean
import com.mirero.module_common.api.model.BillApplyTypeBean
import com.mirero.module_common.api.model.BillBean
import com.mirero.module_common.api.model.BindStoreStatusBean
import com.mirero.module_common.api.model.CertifyParam
import com.mirero.module_common.api.model.ChangeUserInfoParam
import com.mirero.module_common.api.model.CheckSellUploadBean
import com.mirero.module_common.api.model.CheckSellUploadParam
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.CommonAlertBean
import com.mirero.module_common.api.model.ComplaintParam
import com.mirero.module_common.api.model.ContactsAllResponse
import com.mirero.module_common.api.model.ContactsSearchResponse
import com.mirero.module_common.api.model.ContactsStoreResponse
import com.mirero.module_common.api.model.FaceVerifyParam
import com.mirero.module_common.api.model.FeedItemBean
import com.mirero.module_common.api.model.FixupPrecheckBean
import com.mirero.module_common.api.model.GetPhoneParam
import com.mirero.module_common.api.model.HomePageBannerBean
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_common.api.model.IMInfoBean
import com.mirero.module_common.api.model.InsuranceConfigBean
import com.mirero.module_common.api.model.LicenseBean
import com.mirero.module_common.api.model.LoginParam
import com.mirero.module_common.api.model.LoginResponse
import com.mirero.module_common.api.model.ManagementUserModel
import com.mirero.module_common.api.model.MerchantUserModel
import com.mirero.module_common.api.model.MineUIBean
import com.mirero.module_common.api.model.MiniUserInfoBean
import com.mirero.module_common.api.model.NoticeDetailItemBean
import com.mirero.module_common.api.model.NoticeItemBean
import com.mirero.module_common.api.model.PlazaActivityItemBean
import com.mirero.module_common.api.model.ReportQJBrandBean
import com.mirero.module_common.api.model.SelectTenantBean
import com.mirero.module_common.api.model.SendSMSParam
import com.mirero.module_common.api.model.ServiceMessageBean
import com.mirero.module_common.api.model.ServiceToolListBean
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_common.api.model.SuggestionParam
import com.mirero.module_common.api.model.TTSSettingsBean
import com.mirero.module_common.api.model.TenantBean
import com.mirero.module_common.api.model.UploadImgListBean
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.api.model.WXBean
import com.mirero.module_common.api.model.request.BaseRequest
import com.mirero.module_common.base.BasePageListResponse

import java.util.HashMap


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

/**
 * Every method is a suspend function that returns the parsed envelope. Each
 * annotation holds an absolute URL, so Retrofit ignores its base URL for these calls. Moving
 * either host means editing every path here.
 */
interface ApiService {
    /**
     * 绑定当前店铺
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/bindCurrentStore")
    suspend fun bindCurrentStore(@Query("storeId") storeId: String?): BaseResponse<Any>?

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/logout")
    suspend fun logout(): BaseResponse<Any>?

    /**
     * 商家中心通知
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v2/notice/getBusinessNotice")
    suspend fun getBusinessNotice(): BaseResponse<List<NoticeItemBean>>?

    /**
     * 获取openId
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/openId")
    suspend fun getOpenId(@Query("code") code: String?): BaseResponse<WXBean>?

    /**
     * 批量上传图片
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/upload/multi")
    suspend fun uploadImages(@Body params: RequestBody?): BaseResponse<UploadImgListBean>?

    /**
     * Retrofit leaves out any query parameter whose value is null. Passing null for noticeType,
     * pageNum or pageSize drops that filter from the request instead of sending an empty value.
     * The primitive int parameters further down can never be left out this way.
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/notice/getNoticeListByType")
    suspend fun getNoticeListByType(@Query("storeId") storeId: String?, @Query("noticeType") noticeType: Int?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?): BaseResponse<BasePageListResponse<NoticeDetailItemBean>>?

    /**
     * 获取店铺商家用户列表
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/store/{storeId}")
    suspend fun getMerchantUsersByStore(@Path("storeId") storeId: String?, @Query("queryType") queryType: Int?, @Query("excludeRoleType") excludeRoleType: Int?, @Query("bindStatus") bindStatus: Int?): BaseResponse<List<MerchantUserModel>>?

    /**
     * 获取通讯录（专属管家、服务部门、楼层、业态）
     */
    @GET("https://merchant-api.example/api/aggregation/aggregation/v1/user/addressBook")
    suspend fun getContacts(@Query("storeId") storeId: String?): BaseResponse<ContactsAllResponse>?

    /**
     * 按楼层获取通讯录门店列表
     */
    @GET("https://merchant-api.example/api/base/base/v1/store/queryFloorStore")
    suspend fun queryContacts(@Query("floor") floor: String?, @Query("plazaId") plazaId: String?): BaseResponse<List<ContactsStoreResponse>>?

    /**
     * 按业态获取通讯录门店列表（业态名称由调用方先做 UTF-8 编码）
     */
    @GET("https://merchant-api.example/api/base/base/v1/store/queryBusinessStore")
    suspend fun queryCategoryContacts(@Query("categoryName") categoryName: String?, @Query("plazaId") plazaId: String?): BaseResponse<List<ContactsStoreResponse>>?

    /**
     * 按部门获取广场服务人员（部门名称由调用方先做 UTF-8 编码）
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/addressBook/app/service/staffs")
    suspend fun getDepartmentUsers(@Query("department") department: String?, @Query("storeId") storeId: String?): BaseResponse<List<ManagementUserModel>>?

    /**
     * 按姓名搜索通讯录联系人
     */
    @GET("https://merchant-api.example/api/aggregation/aggregation/v1/user/search")
    suspend fun searchContacts(@Query("name") name: String?, @Query("storeId") storeId: String?): BaseResponse<ContactsSearchResponse>?

    /**
     * 获取签约信息
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/signature/viewApplyType")
    suspend fun getApplyType(@Query("plazaId") plazaId: String?, @Query("storeId") storeId: String?): BaseResponse<BillApplyTypeBean>?

    /**
     * 根据storeId 获取通知
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v2/notice/getNoticeMap")
    suspend fun getNoticeMap(@Query("storeId") storeId: String?): BaseResponse<List<NoticeItemBean>>?

    /**
     * 发送验证码
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/verify")
    suspend fun verifyUser(@Body params: SendSMSParam?): BaseResponse<Any>?

    /**
     * This and the other BaseRequest methods go to the second host. The body is serialized by
     * whichever converter the Retrofit instance was built with.
     */
    @POST("https://portal.example/api/content-application/api/app/userIdentity/collectSubmit")
    suspend fun submitUserIdentity(@Body params: BaseRequest?): BaseResponse<Any>?

    /**
     * Takes no store or user argument. The result depends only on what goes with the request
     * outside these parameters.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/store/change")
    suspend fun getStoreChangeStatus(): BaseResponse<BindStoreStatusBean>?

    /**
     * 小程序用户查询
     */
    @POST("https://portal.example/api/foreground/loginregister/queryUser")
    suspend fun queryMiniUser(@Body params: BaseRequest?): BaseResponse<MiniUserInfoBean>?

    /**
     * 商家端登陆
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/login")
    suspend fun login(@Body params: LoginParam?): BaseResponse<LoginResponse>?

    /**
     * Writes through a GET with no arguments. Its companion queryMerchantUserVersion reads the
     * value back as an AppConfigBean.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/update/merchantUserVersion")
    suspend fun updateMerchantUserVersion(): BaseResponse<Any>?

    /**
     * The reply is a bare list inside BaseResponse, with no paging wrapper, unlike the
     * BasePageListResponse methods.
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectHotList")
    suspend fun getHotProjectList(@Body params: BaseRequest?): BaseResponse<List<HotMallItemBean>>?

    /**
     * 校验商家是否可以上报销售额
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/zhsy/submit/sales/sh/permission")
    suspend fun checkSellUpload(@Body params: CheckSellUploadParam?): BaseResponse<CheckSellUploadBean>?

    /**
     * 保险相关配置项
     */
    @GET("https://merchant-api.example/api/base/base/v1/insurancePerfect/insurance/show")
    suspend fun getInsuranceConfig(@Query("plazaId") plazaId: String?, @Query("storeId") storeId: String?): BaseResponse<InsuranceConfigBean>?

    /**
     * 提交认证
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/certify")
    suspend fun certify(@Body params: CertifyParam?): BaseResponse<Any>?

    /**
     * 获取人脸核身参数. No path for this call exists anywhere in the tree: this one is chosen
     * under the prefix of the real-name call (certify) beside it.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/faceVerify/param")
    suspend fun getFaceVerifyParam(@Query("userId") userId: String?, @Query("orderNo") orderNo: String?): BaseResponse<FaceVerifyParam>?

    /**
     * 人脸核身判读结果提交 ({judgeResult, orderNo}). No path for this call exists anywhere in the
     * tree: this one is chosen under the prefix of the real-name call (certify) beside it.
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/faceVerify/judgeResult")
    suspend fun receiveJudgeResult(@Body params: HashMap<String, Any>?): BaseResponse<Any>?

    /**
     * 获取意见反馈信息
     */
    @POST("https://portal.example/api/foreground/messageCenter/searchFeedbackList")
    suspend fun searchFeedbackList(@Body params: BaseRequest?): BaseResponse<ServiceMessageBean>?

    /**
     * This path and the smc paths below sit outside the api prefix used by most calls on this
     * host.
     */
    @GET("https://merchant-api.example/smc/version/getVersion")
    suspend fun getAppVersion(): BaseResponse<AppUpgradeBean>?

    @POST
    suspend fun getPhoneNumber(@Url url: String?, @Body body: GetPhoneParam?): BaseResponse<Any>?

    /**
     * 获取广告位
     */
    @POST("https://portal.example/api/content-application/open/api/app/advert/list")
    suspend fun getAdBannerList(@Body params: BaseRequest?): BaseResponse<List<ADBannerItemBean>>?

    /**
     * 更新消息已阅读
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/notice/updateReadStatus")
    suspend fun updateReadStatus(@Query("id") id: String?, @Query("noticeType") noticeType: Int): BaseResponse<Any>?

    /**
     * 获取授权状态
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/signature/whiteList/viewAuthorizationStatus")
    suspend fun getAuthorizationStatus(@Query("storeId") storeId: String?): BaseResponse<Int>?

    /**
     * 获取申请类型列表
     */
    @GET("https://merchant-api.example/api/workscene//workscene/v1/apply-history/getApplyType")
    suspend fun getApplyTypeList(): BaseResponse<List<ApplyTabItemBean>>?

    /**
     * 根据storeId 弹窗
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/app/pop/get")
    suspend fun getPopAlert(@Query("storeId") storeId: String?): BaseResponse<CommonAlertBean>?

    /**
     * 获取Apollo 账单类型配置
     */
    @GET("https://merchant-api.example/api/bill/bill/apollo/type/getConfig")
    suspend fun getBillTypeConfig(@Query("key") key: String?): BaseResponse<String>?

    /**
     * 获取商家租户信息
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/tenant/list")
    suspend fun getTenantList(): BaseResponse<List<TenantBean>>?

    /**
     * 查看账单明细
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/invoice/viewInvoiceList")
    suspend fun getInvoiceList(@Query("date") date: String?, @Query("itemName") itemName: String?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?, @Query("storeId") storeId: String?, @Query("billId") billId: String?): BaseResponse<BillBean>?

    /**
     * 获取服务消息列表
     */
    @POST("https://portal.example/api/foreground/messageCenter/searchServiceList")
    suspend fun searchServiceList(@Body params: BaseRequest?): BaseResponse<ServiceMessageBean>?

    /**
     * 获取证照信息列表
     */
    @GET("https://merchant-api.example/api/base/base/v1/license/licenseList")
    suspend fun getLicenseList(@Query("storeId") storeId: String?): BaseResponse<List<LicenseBean>>?

    /**
     * The HashMap body has no fixed keys, so the caller must supply whatever keys the server
     * expects. switchCrossTenant takes the same body shape but returns a StoreModel instead of a
     * SelectTenantBean.
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/tenant/switch")
    suspend fun switchTenant(@Body params: HashMap<String, String>?): BaseResponse<SelectTenantBean>?

    /**
     * 校验角色
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/foreign/validateRole")
    suspend fun validateRole(@Query("storeId") storeId: String?): BaseResponse<FixupPrecheckBean>?

    /**
     * Returns the same TTSSettingsBean type that setVoiceRemind posts, so a fetched object can be
     * edited and sent back.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/get")
    suspend fun getVoiceRemindSettings(): BaseResponse<TTSSettingsBean>?

    /**
     * Returns a single CityInfoBean, while projectCityList and projectGeolocationList return lists
     * of the same type.
     */
    @POST("https://portal.example/api/business-application/api/location/gdCoordinateQuery")
    suspend fun queryGdCoordinate(@Body params: BaseRequest?): BaseResponse<CityInfoBean>?

    /**
     * 查看维修汇总报告列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/invoice/view/repairSumReportList")
    suspend fun getRepairSumReportList(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?, @Query("type") type: String?, @Query("storeId") storeId: String?): BaseResponse<BillBean>?

    /**
     * Shares the BaseRequest body and CityInfoBean element type with getProjectGeolocationList.
     * Only the endpoint differs.
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectCityList")
    suspend fun getProjectCityList(@Body params: BaseRequest?): BaseResponse<List<CityInfoBean>>?

    /**
     * 获取最新配置
     */
    @GET("https://merchant-api.example/smc/version/host/config")
    suspend fun getHostConfig(): BaseResponse<AppConfigBean>?

    /**
     * 查询业务功能权限
     */
    @GET("https://merchant-api.example/smc/v1/service_tools/queryBusinessFunction")
    suspend fun queryBusinessFunction(@Query("roleId") roleId: Int?, @Query("userId") userId: String?): BaseResponse<MineUIBean>?

    /**
     * 获取用户详细信息
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user")
    suspend fun getMerchantUser(@Query("userId") userId: String?): BaseResponse<UserInfoModel>?

    /**
     * 添加投诉
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/complaint/addComplaint")
    suspend fun addComplaint(@Body complaintParam: ComplaintParam?): BaseResponse<Any>?

    /**
     * Shares AppConfigBean with getHostConfig. Callers must not assume which fields each endpoint
     * fills.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/query/merchantUserVersion")
    suspend fun queryMerchantUserVersion(): BaseResponse<AppConfigBean>?

    /**
     * 查询内容列表
     */
    @POST("https://portal.example/api/content-application/api/app/feed/pageList")
    suspend fun getFeedPageList(@Body params: BaseRequest?): BaseResponse<List<FeedItemBean>>?

    /**
     * 修改用户信息
     */
    @PUT("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/{id}")
    suspend fun updateMerchantUser(@Path("id") id: String?, @Body body: ChangeUserInfoParam?): BaseResponse<Any>?

    /**
     * 获取用户绑定店铺信息
     */
    @GET("https://merchant-api.example/api/aggregation/aggregation/v1/user/bind/store/{userId}")
    suspend fun getUserBindStores(@Path("userId") userId: String?): BaseResponse<List<StoreModel>>?

    /**
     * 查询通讯录人员名片. The path is the legacy ApiInterface's getManagementUserInfo (there on the
     * old host); the host is the one this file uses for the same arctic/v1 prefix.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/addressBook/card/{queryUserId}")
    suspend fun getCardInfo(@Path("queryUserId") queryUserId: String?, @Query("plazaId") plazaId: String?): BaseResponse<ManagementUserModel>?

    /**
     * 获取IM用户签名信息
     */
    @POST("https://portal.example/api/business-application/api/IM/getUserSig")
    suspend fun getUserSig(): BaseResponse<IMInfoBean>?

    /**
     * 添加意见建议
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/advice/addAdvice")
    suspend fun addAdvice(@Body suggestionParam: SuggestionParam?): BaseResponse<Any>?

    /**
     * 获取申请记录列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/apply-history/list")
    suspend fun getApplyHistoryList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("storeId") storeId: String?, @Query("type") type: String?): BaseResponse<ApplyProcessBean>?

    /**
     * 获取项目地图定位列表
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectGeolocationList")
    suspend fun getProjectGeolocationList(@Body params: BaseRequest?): BaseResponse<List<CityInfoBean>>?

    /**
     * 交叉 切换用户身份
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/cross/tenant/switch")
    suspend fun switchCrossTenant(@Body params: HashMap<String, String>?): BaseResponse<StoreModel>?

    /**
     * 获取待办工单列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/todo-work/list")
    suspend fun getTodoWorkList(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?, @Query("storeId") storeId: String?): BaseResponse<ApplyProcessBean>?

    /**
     * 获取功能菜单列表
     */
    @GET("https://merchant-api.example/smc/v1/service_tools/get/service/common/role")
    suspend fun getServiceCommonRole(@Query("roleType") roleType: Int?, @Query("storeId") storeId: String?, @Query("plazaId") plazaId: String?, @Query("serviceType") serviceType: String?): BaseResponse<ServiceToolListBean>?

    @GET
    @Streaming
    suspend fun downloadFile(@Url url: String?): ResponseBody

    /**
     * 校验openId
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/checkOpenId")
    suspend fun checkOpenId(@Query("openId") openId: String?): BaseResponse<WXBean>?

    /**
     * 设置语音播报
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/set")
    suspend fun setVoiceRemind(@Body param: TTSSettingsBean?): BaseResponse<Any>?

    /**
     * 获取公告记录
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/announcement/sh/records")
    suspend fun getAnnouncementRecords(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?, @Query("plazaId") plazaId: String?, @Query("storeId") storeId: String?): BaseResponse<BasePageListResponse<AnnouncementBean>>?

    /**
     * 消息中心清空已读接口: deletes the read notices of one type in the store.
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/notice/bath/delete")
    suspend fun deleteReadNotices(@Query("storeId") storeId: String?, @Query("noticeType") noticeType: Int?): BaseResponse<Any>?

    /**
     * 获取首页Banner图接口
     */
    @GET("https://merchant-api.example/api/smc/smc/v1/homepage_banner/app/get")
    suspend fun getBannerList(@Query("bannerType") bannerType: Int?, @Query("plazaId") plazaId: String?, @Query("carryWaistResource") carryWaistResource: Boolean = false): BaseResponse<ArrayList<HomePageBannerBean>>?

    /**
     * 获取广场活动
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/square_activity/merchant/homepage/list")
    suspend fun getActivityList(@Query("areaManager") areaManager: Int?, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?, @Query("userId") userId: String?, @Query("storeId") storeId: String?): BaseResponse<BasePageListResponse<PlazaActivityItemBean>>?

    /**
     * 获取报表区域经理租售信息
     */
    @GET("https://merchant-api.example/api/base/base/v1/report/queryAreaManagerByDay")
    suspend fun getQJBrandSaleByDay(): BaseResponse<ReportQJBrandBean>?
}
