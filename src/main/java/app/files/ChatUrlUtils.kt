/*
 * Builds the merchant H5 app's page URLs and classifies incoming ones. Every builder joins H5_APP,
 * a route after the "#", and a query whose values go through encode. Most builders take a nullable
 * id and send null as an empty value, so the parameter is always present. projectUrlWithTab and
 * buildNoticeUrl append "&…" to a URL from another builder, so they rely on that builder already
 * ending in a "?" query. isChatUrl matches by substring and isAllowedHost by exact lowercase host;
 * the object holds only constants.
 */
package app.files

import android.net.Uri
import com.mirero.module_common.api.model.NoticeDetailItemBean

/**
 * H5 页面地址：聊天、首页内容（项目/店铺/资讯/视频…）、服务消息、广场活动等页面的 URL，以及 H5 域名白名单
 */
object ChatUrlUtils {

    /**
     * allowedHosts lists this host by name, so changing it here needs the same change in the set,
     * or the app's own pages stop passing isAllowedHost.
     */
    private const val H5_HOST = "https://portal.example"

    /** 商户 H5 应用（页面路由在 # 之后） */
    private const val H5_APP = "$H5_HOST/h5-app-sh/#"

    /**
     * isChatUrl looks for this path anywhere in the URL. A buildChatUrl result counts as a chat
     * page, and so does a longer route that starts with this path or a URL that carries it
     * unencoded in its query.
     */
    private const val CHAT_PATH = "/auth/consultantChat"

    /**
     * 本应用自己的 H5 域名：这些页面会带上用户公共参数，扫码得到的这些地址在应用内打开
     */
    private val allowedHosts = setOf(
        "portal.example",
        "h5.example",
        "merchant.example",
        "mp.merchant.example",
        "merchant-portal.example",
        "h5.merchant-portal.example",
        "h5.merchant-platform.example",
        "app.example",
        "h5.app.example"
    )

    // -------------------- 聊天 --------------------

    /**
     * Chat pages (a chat and the chat list) open in H5ChatActivity.
     */
    @JvmStatic
    fun isChatUrl(url: String?): Boolean = url?.contains(CHAT_PATH) == true

    /** 与顾问 sendUserId 的聊天页 */
    @JvmStatic
    fun buildChatUrl(sendUserId: String): String = "$H5_APP$CHAT_PATH?sendUserID=${encode(sendUserId)}"

    // -------------------- 域名与参数 --------------------

    /** Exact host match; a null host is not allowed. */
    @JvmStatic
    fun isAllowedHost(host: String?): Boolean = host != null && allowedHosts.contains(host.lowercase())

    /**
     * "?a=1&b=2" with URL-encoded values; a null value is sent as an empty string. An empty map
     * gives "".
     */
    @JvmStatic
    fun buildQueryString(params: Map<String, Any?>): String {
        // joinToString writes its prefix even when there are no entries, so without this return an
        // empty map would give a lone "?" instead of "".
        if (params.isEmpty()) return ""
        // Entries follow the map's iteration order, and keys are encoded as well as values. For
        // example, a = "x y" and b = null give "?a=x%20y&b=".
        return params.entries.joinToString("&", prefix = "?") { (key, value) ->
            "${encode(key)}=${encode(value?.toString() ?: "")}"
        }
    }

    // -------------------- 首页内容 --------------------

    /** 搜索页 */
    @JvmStatic
    fun searchUrl(): String = "$H5_APP/search"

    /** 资讯列表 */
    @JvmStatic
    fun newsListUrl(): String = "$H5_APP/news/list"

    /** 资讯详情 */
    @JvmStatic
    fun buildUrl(informationId: String): String = "$H5_APP/news/detail?informationId=${encode(informationId)}"

    /** 找铺/找点位列表：type "1" 店铺，"2" 点位 */
    @JvmStatic
    fun findListUrl(type: String): String = "$H5_APP/find/list?type=${encode(type)}"

    /** 找活动场地 */
    @JvmStatic
    fun findActivityUrl(): String = "$H5_APP/find/activitySite"

    /** 热门场地 */
    @JvmStatic
    fun hotSiteUrl(): String = "$H5_APP/hotSite/list"

    /** 品牌入驻服务 */
    @JvmStatic
    fun getServiceUrl(): String = "$H5_APP/brandSettle"

    /** 项目列表 */
    @JvmStatic
    fun projectListUrl(): String = "$H5_APP/project/list"

    /** 项目详情 */
    @JvmStatic
    fun projectDetailUrl(projectId: String?): String = "$H5_APP/project/detail?projectId=${encode(projectId ?: "")}"

    /** 项目详情并打开指定标签页（问答、动态…） */
    @JvmStatic
    fun projectUrlWithTab(projectId: String?, tab: String?): String =
        projectDetailUrl(projectId) + "&tab=${encode(tab ?: "")}"

    /** 视频详情 */
    @JvmStatic
    fun getVideoPageUrl(id: String?): String = "$H5_APP/video/detail?id=${encode(id ?: "")}"

    /** 文章详情 */
    @JvmStatic
    fun getArticleUrl(id: String?): String = "$H5_APP/article/detail?id=${encode(id ?: "")}"

    /** 店铺详情 */
    @JvmStatic
    fun getShopUrl(id: String?): String = "$H5_APP/shop/detail?id=${encode(id ?: "")}"

    /** 直播 */
    @JvmStatic
    fun getLiveUrl(id: String?): String = "$H5_APP/live/detail?id=${encode(id ?: "")}"

    // -------------------- 服务消息 --------------------

    /** 服务订单详情 */
    @JvmStatic
    fun orderDetailUrl(id: String?): String = "$H5_APP/auth/orderDetail?id=${encode(id ?: "")}"

    /** 工单详情 */
    @JvmStatic
    fun workOrderUrl(id: String?): String = "$H5_APP/auth/workOrderDetail?id=${encode(id ?: "")}"

    /** 服务申请编辑页 */
    @JvmStatic
    fun editPageUrl(id: String?): String = "$H5_APP/auth/serviceEdit?id=${encode(id ?: "")}"

    /** 服务申请编辑详情 */
    @JvmStatic
    fun editDetailUrl(id: String?): String = "$H5_APP/auth/serviceEditDetail?id=${encode(id ?: "")}"

    /** 服务详情 */
    @JvmStatic
    fun serviceDetailUrl(id: String?): String = "$H5_APP/auth/serviceDetail?id=${encode(id ?: "")}"

    /** 留言反馈详情 */
    @JvmStatic
    fun feedbackUrl(id: String?): String = "$H5_APP/auth/feedbackDetail?id=${encode(id ?: "")}"

    /** 通知列表 */
    @JvmStatic
    fun noticeUrl(): String = "$H5_APP/auth/notice"

    // -------------------- 广场活动 --------------------

    /** 待办中的广场活动（按活动 eventId） */
    @JvmStatic
    fun toPageUrl(eventId: String?): String = "$H5_APP/auth/plazaActivityInside?eventId=${encode(eventId ?: "")}"

    /** 广场活动通知（noticeType 2）：带上通知的 id、noticeType 与 type */
    @JvmStatic
    fun buildNoticeUrl(bean: NoticeDetailItemBean): String =
        toPageUrl(bean.eventId) + "&id=${encode(bean.id ?: "")}&noticeType=${bean.noticeType}&type=${bean.type}"

    /**
     * Uri.encode keeps letters, digits and _-!.~'()* and percent-encodes everything else. So an
     * "&", "=", "#" or "/" inside an id cannot split the query or change the route; for example,
     * "a&b" becomes "a%26b".
     */
    private fun encode(value: String): String = Uri.encode(value)
}
