package app.route

/**
 * 路由匹配：判断路径由哪类页面处理
 */
object RouteMatcher {

    /**
     * Flutter 页面的路由名。Matched exactly and case-sensitively, so "SolitairePreviewPage" and
     * "solitaireSuccessPage" keep their casing. Paths that FunctionRouterHandler checks first
     * ("/sellUpload", "/solitaireListPage", "/fixupPrecheck") are deliberately not listed.
     */
    private val flutterPages = setOf(
        "addStaff", /*新增人员*/
        "staffManager", /*人员管理*/
        "staffAddSuccess", /*新增人员成功*/
        "meetingPage", /*商户会议*/
        "meetingDetail", /*会议详情*/
        "goOutApplySuccess", /*商户外出申请成功页*/
        "goOutApplyDetail", /*商户外出申请详情*/
        "goOutRate", /*商户外出评价*/
        "goOutSearchStaff", /*选人界面*/
        "goOutApply", /*商户外出申请*/
        "closeAndLock", /*商户提闭店*/
        "closeAndLockUnable", /*商户闭店有冲突*/
        "closeAndLockSuccess", /*商户闭店提交成功*/
        "closeAndLockDetail", /*商户闭店详情*/
        "closeAndLockRate", /*商户提交闭店评价*/
        "delayCloseApply", /*商户延期闭店申请*/
        "delayCloseDetail", /*商户延期闭店详情*/
        "delayCloseSuccess", /*商户延期闭店提交成功*/
        "replenishApplyDetail", /*商户补换员工卡申请详情*/
        "replenishApplySuccess", /*商户补换员工卡申请提交成功*/
        "replenishApply", /*商户补换员工卡申请*/
        "sellUploadSuccess", /*商品上架提交成功*/
        "sellUploadDetail", /*上报详情*/
        "sellUploadRecordList", /*上报记录列表*/
        "repairDetail", /*报修详情*/
        "repairRate", /*报修评价*/
        "repairSubmit", /*报修提交*/
        "repairSuccess", /*报修提交成功*/
        "repairRateSuccess", /*报修提交评价成功*/
        "repairTips", /*报修须知*/
        "activityApply", /*活动申请页*/
        "activityDetail", /*活动详情页*/
        "activitySuccess", /*活动提交成功*/
        "constructionApply", /*施工场地申请页*/
        "constructionDetail", /*施工场地详情页*/
        "constructionSuccess", /*施工场地提交成功*/
        "complaintDetailPage", /*投诉/建议详情*/
        "meetingMainDetail", /*会议议题详情*/
        "certificateUploadDetail", /*证书上传详情*/
        "certificateUpload", /*证书上传*/
        "meetingCommPage", /*会议沟通页面*/
        "learnGardenList", /*学习园地列表*/
        "handBookList", /*继教秘书列表*/
        "authMain", /*授权书列表*/
        "authDetail", /*授权书详情*/
        "authSuccess", /*授权书提交或撤销成功*/
        "billPaymentManagerPage", /*缴费账单列表*/
        "freeServiceApplyPage", /*费用减免申请界面*/
        "freeServiceApplyDetailPage", /*费用减免申请详情*/
        "freeServiceApplyRatePage", /*费用减免申请评价界面*/
        "marketingApply", /*专享权益申请*/
        "marketingDetail", /*专享权益申请详情*/
        "broadcastMediaApplyPage", /*广播/ 媒体申请*/
        "broadcastMediaDetailPage", /*广播/ 媒体申请详情*/
        "myComplaint", /*我的投诉*/
        "activitySolitairePage", /*跳转到活动接龙页*/
        "groupSolitairePage", /*跳转到集团接龙页*/
        "SolitairePreviewPage", /*活动接龙预览页面*/
        "solitaireSuccessPage", /*接龙成功页面*/
        "SolitairePosterPage", /*海报页面*/
        "couponList", /*优惠券列表页面*/
        "loanListPage", /*贷款配置页面*/
        "insuranceList", /*保险页面*/
        "insuranceBill", /*保险账单*/
        "insuranceClaim", /*保险理赔*/
        "msgMarketListPage", /*企业微信二维码*/
        "logoff", /*账号注销*/
        "logoffStoreList" /*注销：选择门店*/
    )

    /**
     * 是否 Flutter 页面。Only the leading slash is dropped: "/meetingPage" matches "meetingPage".
     */
    fun matchesPath(path: String): Boolean = flutterPages.contains(path.removePrefix("/"))

    /**
     * 是否已注册的原生页面（RouteRegistry 注册的路径，例如 "/home"）
     */
    fun matchesPage(path: String): Boolean = RouteHelper.getPageRouter().isNativePage(path)

    /**
     * Whether a value handed to onStartActivity is a route to open rather than an action name:
     * a path ("/real_name"), a web address or a "wdmp://" page URL.
     */
    fun isRoute(value: Any?): Boolean {
        if (value !is String) return false
        return value.startsWith("/") || value.startsWith("http") || value.startsWith("wdmp://")
    }
}
