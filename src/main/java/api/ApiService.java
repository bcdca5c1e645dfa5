package api;

import com.telvavio.lib_base.base.BaseResponse;
import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_common.api.model.AnnouncementBean;
import com.mirero.module_common.api.model.AppConfigBean;
import com.mirero.module_common.api.model.AppUpgradeBean;
import com.mirero.module_common.api.model.ApplyProcessBean;
import com.mirero.module_common.api.model.ApplyTabItemBean;
import com.mirero.module_common.api.model.BillApplyTypeBean;
import com.mirero.module_common.api.model.BillBean;
import com.mirero.module_common.api.model.BindStoreStatusBean;
import com.mirero.module_common.api.model.CertifyParam;
import com.mirero.module_common.api.model.ChangeUserInfoParam;
import com.mirero.module_common.api.model.CheckSellUploadBean;
import com.mirero.module_common.api.model.CheckSellUploadParam;
import com.mirero.module_common.api.model.CityInfoBean;
import com.mirero.module_common.api.model.CommonAlertBean;
import com.mirero.module_common.api.model.ComplaintParam;
import com.mirero.module_common.api.model.FeedItemBean;
import com.mirero.module_common.api.model.FixupPrecheckBean;
import com.mirero.module_common.api.model.GetPhoneParam;
import com.mirero.module_common.api.model.HotMallItemBean;
import com.mirero.module_common.api.model.IMInfoBean;
import com.mirero.module_common.api.model.InsuranceConfigBean;
import com.mirero.module_common.api.model.LicenseBean;
import com.mirero.module_common.api.model.LoginParam;
import com.mirero.module_common.api.model.LoginResponse;
import com.mirero.module_common.api.model.MerchantUserModel;
import com.mirero.module_common.api.model.MineUIBean;
import com.mirero.module_common.api.model.MiniUserInfoBean;
import com.mirero.module_common.api.model.NoticeDetailItemBean;
import com.mirero.module_common.api.model.NoticeItemBean;
import com.mirero.module_common.api.model.SelectTenantBean;
import com.mirero.module_common.api.model.SendSMSParam;
import com.mirero.module_common.api.model.ServiceMessageBean;
import com.mirero.module_common.api.model.ServiceToolListBean;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.SuggestionParam;
import com.mirero.module_common.api.model.TTSSettingsBean;
import com.mirero.module_common.api.model.TenantBean;
import com.mirero.module_common.api.model.UploadImgListBean;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.api.model.WXBean;
import com.mirero.module_common.api.model.request.BaseRequest;
import com.mirero.module_common.base.BasePageListResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every method is a Kotlin suspend function as seen from Java. The trailing Continuation receives
 * the result, and the Object return is either that result or the suspension marker. Each
 * annotation holds an absolute URL, so Retrofit ignores its base URL for these calls. Moving
 * either host means editing every path here.
 */
public interface ApiService {
    /**
     * 绑定当前店铺
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/bindCurrentStore")
    Object bindCurrentStore(@Query("storeId") String storeId, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/logout")
    Object logout(Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 商家中心通知
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v2/notice/getBusinessNotice")
    Object getBusinessNotice(Continuation<? super BaseResponse<List<NoticeItemBean>>> continuation);

    /**
     * 获取openId
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/openId")
    Object getOpenId(@Query("code") String code, Continuation<? super BaseResponse<WXBean>> continuation);

    /**
     * 批量上传图片
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/upload/multi")
    Object uploadImages(@Body RequestBody params, Continuation<? super BaseResponse<UploadImgListBean>> continuation);

    /**
     * Retrofit leaves out any query parameter whose value is null. Passing null for noticeType,
     * pageNum or pageSize drops that filter from the request instead of sending an empty value.
     * The primitive int parameters further down can never be left out this way.
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/notice/getNoticeListByType")
    Object getNoticeListByType(@Query("storeId") String storeId, @Query("noticeType") Integer noticeType, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, Continuation<? super BaseResponse<BasePageListResponse<NoticeDetailItemBean>>> continuation);

    /**
     * 获取店铺商家用户列表
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/store/{storeId}")
    Object getMerchantUsersByStore(@Path("storeId") String storeId, @Query("queryType") Integer queryType, @Query("excludeRoleType") Integer excludeRoleType, @Query("bindStatus") Integer bindStatus, Continuation<? super BaseResponse<List<MerchantUserModel>>> continuation);

    /**
     * 获取签约信息
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/signature/viewApplyType")
    Object getApplyType(@Query("plazaId") String plazaId, @Query("storeId") String storeId, Continuation<? super BaseResponse<BillApplyTypeBean>> continuation);

    /**
     * 根据storeId 获取通知
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v2/notice/getNoticeMap")
    Object getNoticeMap(@Query("storeId") String storeId, Continuation<? super BaseResponse<List<NoticeItemBean>>> continuation);

    /**
     * 发送验证码
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/verify")
    Object verifyUser(@Body SendSMSParam params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * This and the other BaseRequest methods go to the second host. The body is serialized by
     * whichever converter the Retrofit instance was built with.
     */
    @POST("https://portal.example/api/content-application/api/app/userIdentity/collectSubmit")
    Object submitUserIdentity(@Body BaseRequest params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Takes no store or user argument. The result depends only on what goes with the request
     * outside these parameters.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/store/change")
    Object getStoreChangeStatus(Continuation<? super BaseResponse<BindStoreStatusBean>> continuation);

    /**
     * 小程序用户查询
     */
    @POST("https://portal.example/api/foreground/loginregister/queryUser")
    Object queryMiniUser(@Body BaseRequest params, Continuation<? super BaseResponse<MiniUserInfoBean>> continuation);

    /**
     * 商家端登陆
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/login")
    Object login(@Body LoginParam params, Continuation<? super BaseResponse<LoginResponse>> continuation);

    /**
     * Writes through a GET with no arguments. Its companion queryMerchantUserVersion reads the
     * value back as an AppConfigBean.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/update/merchantUserVersion")
    Object updateMerchantUserVersion(Continuation<? super BaseResponse<Object>> continuation);

    /**
     * The reply is a bare list inside BaseResponse, with no paging wrapper, unlike the
     * BasePageListResponse methods.
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectHotList")
    Object getHotProjectList(@Body BaseRequest params, Continuation<? super BaseResponse<List<HotMallItemBean>>> continuation);

    /**
     * 校验商家是否可以上报销售额
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/zhsy/submit/sales/sh/permission")
    Object checkSellUpload(@Body CheckSellUploadParam params, Continuation<? super BaseResponse<CheckSellUploadBean>> continuation);

    /**
     * 保险相关配置项
     */
    @GET("https://merchant-api.example/api/base/base/v1/insurancePerfect/insurance/show")
    Object getInsuranceConfig(@Query("plazaId") String plazaId, @Query("storeId") String storeId, Continuation<? super BaseResponse<InsuranceConfigBean>> continuation);

    /**
     * 提交认证
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/certify")
    Object certify(@Body CertifyParam params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取意见反馈信息
     */
    @POST("https://portal.example/api/foreground/messageCenter/searchFeedbackList")
    Object searchFeedbackList(@Body BaseRequest params, Continuation<? super BaseResponse<ServiceMessageBean>> continuation);

    /**
     * This path and the smc paths below sit outside the api prefix used by most calls on this
     * host.
     */
    @GET("https://merchant-api.example/smc/version/getVersion")
    Object getAppVersion(Continuation<? super BaseResponse<AppUpgradeBean>> continuation);

    @POST
    Object getPhoneNumber(@Url String url, @Body GetPhoneParam body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取广告位
     */
    @POST("https://portal.example/api/content-application/open/api/app/advert/list")
    Object getAdBannerList(@Body BaseRequest params, Continuation<? super BaseResponse<List<ADBannerItemBean>>> continuation);

    /**
     * 更新消息已阅读
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/notice/updateReadStatus")
    Object updateReadStatus(@Query("id") String id, @Query("noticeType") int noticeType, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取授权状态
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/signature/whiteList/viewAuthorizationStatus")
    Object getAuthorizationStatus(@Query("storeId") String storeId, Continuation<? super BaseResponse<Integer>> continuation);

    /**
     * 获取申请类型列表
     */
    @GET("https://merchant-api.example/api/workscene//workscene/v1/apply-history/getApplyType")
    Object getApplyTypeList(Continuation<? super BaseResponse<List<ApplyTabItemBean>>> continuation);

    /**
     * 根据storeId 弹窗
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/app/pop/get")
    Object getPopAlert(@Query("storeId") String storeId, Continuation<? super BaseResponse<CommonAlertBean>> continuation);

    /**
     * 获取Apollo 账单类型配置
     */
    @GET("https://merchant-api.example/api/bill/bill/apollo/type/getConfig")
    Object getBillTypeConfig(@Query("key") String key, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取商家租户信息
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/tenant/list")
    Object getTenantList(Continuation<? super BaseResponse<List<TenantBean>>> continuation);

    /**
     * 查看账单明细
     */
    @GET("https://merchant-api.example/api/bill/bill/v1/invoice/viewInvoiceList")
    Object getInvoiceList(@Query("date") String date, @Query("itemName") String itemName, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("storeId") String storeId, @Query("billId") String billId, Continuation<? super BaseResponse<BillBean>> continuation);

    /**
     * 获取服务消息列表
     */
    @POST("https://portal.example/api/foreground/messageCenter/searchServiceList")
    Object searchServiceList(@Body BaseRequest params, Continuation<? super BaseResponse<ServiceMessageBean>> continuation);

    /**
     * 获取证照信息列表
     */
    @GET("https://merchant-api.example/api/base/base/v1/license/licenseList")
    Object getLicenseList(@Query("storeId") String storeId, Continuation<? super BaseResponse<List<LicenseBean>>> continuation);

    /**
     * The HashMap body has no fixed keys, so the caller must supply whatever keys the server
     * expects. switchCrossTenant takes the same body shape but returns a StoreModel instead of a
     * SelectTenantBean.
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/tenant/switch")
    Object switchTenant(@Body HashMap<String, String> params, Continuation<? super BaseResponse<SelectTenantBean>> continuation);

    /**
     * 校验角色
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/foreign/validateRole")
    Object validateRole(@Query("storeId") String storeId, Continuation<? super BaseResponse<FixupPrecheckBean>> continuation);

    /**
     * Returns the same TTSSettingsBean type that setVoiceRemind posts, so a fetched object can be
     * edited and sent back.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/get")
    Object getVoiceRemindSettings(Continuation<? super BaseResponse<TTSSettingsBean>> continuation);

    /**
     * Returns a single CityInfoBean, while projectCityList and projectGeolocationList return lists
     * of the same type.
     */
    @POST("https://portal.example/api/business-application/api/location/gdCoordinateQuery")
    Object queryGdCoordinate(@Body BaseRequest params, Continuation<? super BaseResponse<CityInfoBean>> continuation);

    /**
     * 查看维修汇总报告列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/invoice/view/repairSumReportList")
    Object getRepairSumReportList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("type") String type, @Query("storeId") String storeId, Continuation<? super BaseResponse<BillBean>> continuation);

    /**
     * Shares the BaseRequest body and CityInfoBean element type with getProjectGeolocationList.
     * Only the endpoint differs.
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectCityList")
    Object getProjectCityList(@Body BaseRequest params, Continuation<? super BaseResponse<List<CityInfoBean>>> continuation);

    /**
     * 获取最新配置
     */
    @GET("https://merchant-api.example/smc/version/host/config")
    Object getHostConfig(Continuation<? super BaseResponse<AppConfigBean>> continuation);

    /**
     * 查询业务功能权限
     */
    @GET("https://merchant-api.example/smc/v1/service_tools/queryBusinessFunction")
    Object queryBusinessFunction(@Query("roleId") Integer roleId, @Query("userId") String userId, Continuation<? super BaseResponse<MineUIBean>> continuation);

    /**
     * 获取用户详细信息
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user")
    Object getMerchantUser(@Query("userId") String userId, Continuation<? super BaseResponse<UserInfoModel>> continuation);

    /**
     * 添加投诉
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/complaint/addComplaint")
    Object addComplaint(@Body ComplaintParam complaintParam, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * Shares AppConfigBean with getHostConfig. Callers must not assume which fields each endpoint
     * fills.
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/user/query/merchantUserVersion")
    Object queryMerchantUserVersion(Continuation<? super BaseResponse<AppConfigBean>> continuation);

    /**
     * 查询内容列表
     */
    @POST("https://portal.example/api/content-application/api/app/feed/pageList")
    Object getFeedPageList(@Body BaseRequest params, Continuation<? super BaseResponse<List<FeedItemBean>>> continuation);

    /**
     * 修改用户信息
     */
    @PUT("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/{id}")
    Object updateMerchantUser(@Path("id") String id, @Body ChangeUserInfoParam body, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取用户绑定店铺信息
     */
    @GET("https://merchant-api.example/api/aggregation/aggregation/v1/user/bind/store/{userId}")
    Object getUserBindStores(@Path("userId") String userId, Continuation<? super BaseResponse<List<StoreModel>>> continuation);

    /**
     * 获取IM用户签名信息
     */
    @POST("https://portal.example/api/business-application/api/IM/getUserSig")
    Object getUserSig(Continuation<? super BaseResponse<IMInfoBean>> continuation);

    /**
     * 添加意见建议
     */
    @POST("https://merchant-api.example/api/workscene/workscene/v1/advice/addAdvice")
    Object addAdvice(@Body SuggestionParam suggestionParam, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取申请记录列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/apply-history/list")
    Object getApplyHistoryList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("storeId") String storeId, @Query("type") String type, Continuation<? super BaseResponse<ApplyProcessBean>> continuation);

    /**
     * 获取项目地图定位列表
     */
    @POST("https://portal.example/api/content-application/open/api/app/project/manage/projectGeolocationList")
    Object getProjectGeolocationList(@Body BaseRequest params, Continuation<? super BaseResponse<List<CityInfoBean>>> continuation);

    /**
     * 交叉 切换用户身份
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/cross/tenant/switch")
    Object switchCrossTenant(@Body HashMap<String, String> params, Continuation<? super BaseResponse<StoreModel>> continuation);

    /**
     * 获取待办工单列表
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/todo-work/list")
    Object getTodoWorkList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("storeId") String storeId, Continuation<? super BaseResponse<ApplyProcessBean>> continuation);

    /**
     * 获取功能菜单列表
     */
    @GET("https://merchant-api.example/smc/v1/service_tools/get/service/common/role")
    Object getServiceCommonRole(@Query("roleType") Integer roleType, @Query("storeId") String storeId, @Query("plazaId") String plazaId, @Query("serviceType") String serviceType, Continuation<? super BaseResponse<ServiceToolListBean>> continuation);

    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * 校验openId
     */
    @GET("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/merchant/user/checkOpenId")
    Object checkOpenId(@Query("openId") String openId, Continuation<? super BaseResponse<WXBean>> continuation);

    /**
     * 设置语音播报
     */
    @POST("https://merchant-api.example/api/phoenix/phoenix/arctic/v1/app/voice/remind/set")
    Object setVoiceRemind(@Body TTSSettingsBean param, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 获取公告记录
     */
    @GET("https://merchant-api.example/api/workscene/workscene/v1/announcement/sh/records")
    Object getAnnouncementRecords(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("plazaId") String plazaId, @Query("storeId") String storeId, Continuation<? super BaseResponse<BasePageListResponse<AnnouncementBean>>> continuation);
}
