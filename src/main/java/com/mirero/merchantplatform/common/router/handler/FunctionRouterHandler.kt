/*
 * Routes function-type URIs to actions: opening links in an external browser or the in-app web
 * page, opening Flutter pages, or calling the backend first and then opening a bill, upload or
 * agreement page. handleRouter picks the action from the URI path alone, and onFilter returns true
 * for the two browser paths without asking the base class. Network-backed paths start a coroutine
 * on MainScope and return true at once, so the result only says the path was taken, not that the
 * page opened. Store and user identifiers come from storeCache and userCache at request time.
 */
package com.mirero.merchantplatform.common.router.handler

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mirero.merchantplatform.api.api
import com.mirero.merchantplatform.api.flowCommonRequest
import com.mirero.merchantplatform.api.next
import com.mirero.merchantplatform.base.BaseResponse
import com.mirero.merchantplatform.business.mine.entity.ProgrammeInfo
import com.mirero.merchantplatform.business.webview.H5WebActivity
import com.mirero.merchantplatform.common.router.openFlutterPage
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.router.uriParamToMap
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.openBrowser
import com.mirero.merchantplatform.common.utils.showShortToast
import com.mirero.merchantplatform.common.utils.cache.programmeCache
import com.mirero.merchantplatform.common.utils.cache.storeCache
import com.mirero.merchantplatform.common.utils.cache.userCache
import java.net.URLDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Description: Function页面路由\功能类型路由
 */
class FunctionRouterHandler : BaseRouterHandler() {
    /**
     * Always claims the request by returning true, so this handler is offered every route that
     * reaches it; the real filtering happens in handleRouter by path.
     */
    override fun dispatchRoute(request: RouterRequest): Boolean {
        //拦截路由进来的初始位置
        LogUtils.printE("Route=叮咚!!!路由分发到此==${this.javaClass.simpleName}")
        return true
    }

    /**
     * Returns true when the path is recognised and its action started; unknown paths, a link
     * without "url", a missing programme or a "/miniprecheck" type other than "1" return false.
     */
    override fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=${this.javaClass.simpleName}==我来处理路由")
        // A null path becomes "", which falls to the else branch and returns false.
        val path = request.pageUri.path ?: ""
        val context = request.context
        return when (path) {
            //打开指定链接
            "/launchbrowser" -> {
                try {
                    val string = request.pageUri.toString()
                    // The link is everything after the first "url" in the full URI string,
                    // skipping one more character for the separator; if "url" starts at index 30,
                    // the substring starts at 34.
                    if (string.indexOf("url") < 0) throw IllegalArgumentException("链接错误")
                    val url = string.substring(string.indexOf("url") + 3 + 1)
                    openBrowser(context, URLDecoder.decode(url))
                    true
                } catch (e: Exception) {
                    showShortToast("链接错误")
                    false
                }
            }
            //使用自带浏览器打开指定链接
            "/openNativeBrowser" -> {
                try {
                    val string = request.pageUri.toString()
                    if (string.indexOf("url") < 0) throw IllegalArgumentException("链接错误")
                    val url = string.substring(string.indexOf("url") + 3 + 1)
                    // Opening the web page is posted to the main looper 200 ms later, so true is
                    // returned before the activity starts, and a null context silently opens
                    // nothing.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(context, H5WebActivity::class.java)
                        val decode = URLDecoder.decode(url)
                        intent.putExtra("url", decode)
                        context?.startActivity(intent)
                    }, 200)
                    true
                } catch (e: Exception) {
                    showShortToast("链接错误")
                    false
                }
            }
            //售点流水上报
            "/sellUploadPage" -> {
                openFlutterPage(
                    "sellUpload",
                    uriParamToMap(request.pageUri)
                )
                true
            }
            //售点流水上报
            "/sellUpload" -> {
                val storeInfo = storeCache.getStoreInfo()
                // Only when the cached store's economicUpModel equals "11" is the upload page
                // replaced by a toast; a missing store info opens the page, and both branches
                // report true.
                val condition = "11" == storeInfo?.economicUpModel
                if (condition) {
                    showShortToast("您的销售数据由商管代为上报，如有问题请联系楼层主管。", true)
                    true
                } else {
                    openFlutterPage(
                        "sellUpload",
                        uriParamToMap(request.pageUri)
                    )
                    true
                }
            }
            "/solitaireListPage"
            -> {
                // This return leaves handleRouter itself with false, so no Flutter page opens for
                // a store without cached programme info.
                if (programmeCache.getProgrammeInfo() == null) {
                    showShortToast("该店铺未在万铺小二入驻，请联系商管处理")
                    return false
                }
                openFlutterPage(
                    "solitaireListPage"
                )
                true
            }
            // 代征申请表      开发票 缴费
            "/pageInvoiceDownload",
            "/paymentAuthorization",
            "/onlinePayment",
            -> {
                // The bill apply type request runs asynchronously, and the three paths share it;
                // only the billType passed to openPayBillPage differs.
                MainScope().launch {
                    flowCommonRequest {
                        val storeInfo = storeCache.getStoreInfo()
                        api.getBillApplyType(
                            storeInfo?.plazaId, storeInfo?.storeId
                        )
                    }.next {
                        //0代征  1付款 2开票
                        val billType = when (path) {
                            "/pageInvoiceDownload" -> {
                                2
                            }
                            "/paymentAuthorization" -> {
                                0
                            }
                            "/onlinePayment" -> {
                                1
                            }
                            else -> {
                                -1
                            }
                        }
                        // Both context and the response data must be non-null, otherwise nothing
                        // opens and no message is shown.
                        context?.let { data?.openPayBillPage(it, billType) }
                    }
                }
                LogUtils.printE("==open=handleFunctionPath=true")
                true
            }
            //凭证     发票
            "/billPaidPage" -> {
                // Uses the same request as the bill paths but opens the paid-bill variant, which
                // takes no bill type.
                MainScope().launch {
                    flowCommonRequest {
                        val storeInfo = storeCache.getStoreInfo()
                        api.getBillApplyType(
                            storeInfo?.plazaId, storeInfo?.storeId
                        )
                    }.next {
                        context?.let { data?.openPayBillPageForBillPaidPage(it) }
                    }
                }
                LogUtils.printE("==open=handleFunctionPath=true")
                true
            }
            //施工 进场预检查
            "/fixupPrecheck" -> {
                MainScope().launch {
                    flowCommonRequest {
                        val storeInfo = storeCache.getStoreInfo()
                        api.fixupPrecheck(
                            storeInfo?.storeId
                        )
                    }.next {
                        if (context != null) {
                            // Only a validate value of exactly "1" opens the fixed upload-process
                            // page; any other value or null data shows the no-permission toast.
                            if (data?.validate == "1") {
                                openPageByUrl(context, "https://portal-dev.example/app/#/UploadProcess")
                            } else {
                                showShortToast("暂无权限")
                            }
                        }
                    }
                }
                true
            }
            //解析二签协议
            "/miniprecheck" -> {
                val string = request.pageUri.toString()
                // A missing "type" parameter turns into the string "null" through toString, so it
                // fails the "1" check and the route returns false.
                val type = uriParamToMap(request.pageUri)["type"].toString()
                // The target link is cut from the URI the same way as in "/launchbrowser", but is
                // passed to openPageByUrl without URL decoding.
                val url = string.substring(string.indexOf("url") + 3 + 1)
                if (type == "1") {
                    // type=1 须提前判断是否签署协议
                    MainScope().launch {
                        flowCommonRequest {
                            val storeInfo = storeCache.getStoreInfo()
                            val data1 =
                                api.getProgrammeInfo(userCache.getUserId(), storeInfo?.storeId, "1", "3", "1");
                            // Each programme query is checked right after it returns, so a failure
                            // in the first stops the second from being sent.
                            data1.throwAPIException()
                            val data2 =
                                api.getProgrammeInfo(userCache.getUserId(), storeInfo?.storeId, "1", "6", "1");
                            data2.throwAPIException()

                            // data1 is passed on only when both queries report an enabled
                            // contract; otherwise a default success response from
                            // BaseResponse.defaultSuccess is passed on instead.
                            var response = if (data1.data?.isContractVoEnable() == true
                                && data2.data?.isContractVoEnable() == true
                            ) {
                                data1
                            } else {
                                BaseResponse.defaultSuccess<ProgrammeInfo>()
                            }
                            response
                        }.next {
                            // A null data shows the toast telling the user to sign the agreement
                            // first; any non-null data opens the link cut from the URI.
                            if (data == null) {
                                showShortToast("门店暂未开通两券一买单，请打开万铺小二签署协议后开通")
                            } else {
                                openPageByUrl(context, url)
                            }

                        }
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }
    /**
     * Path matching here is exact, so both browser paths return true regardless of what
     * super.onFilter would decide, and every other path gets the base class result.
     */
    override fun onFilter(request: RouterRequest): Boolean {
        val path = request.pageUri.path ?: ""
        return if (
            path == "/launchbrowser"
            ||path == "/openNativeBrowser"
        ){
            true
        } else{
            super.onFilter(request)
        }
    }
}
