/*
 * Routes business-function URIs by their path. canHandle claims four paths itself and passes the
 * rest to the base handler, and handlePath then dispatches on the same path string. Several
 * branches launch a coroutine on MainScope that builds a flow calling an Api method on
 * Dispatchers.IO, hands failures to FlowCommonRequestCoroutine, and in next acts on the response
 * data using the request's context. Other branches open a browser, a map dialog or a Flutter page
 * directly. handlePath usually returns true as soon as work has started, before any network result
 * arrives, and returns false for unknown paths, unparsable links or a missing device cache.
 */
package app.router

import api.service.Api
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import api.service.FlowCommonRequestCoroutine
import api.service.catchError
import api.service.next
import app.cache.DeviceCacheHolder
import app.cache.ShopCacheHolder
import app.files.AppUtils
import logging.Logger
import app.route.RouteHelper
import com.google.gson.Gson
import com.mirero.module_common.api.model.BillApplyTypeBean
import com.mirero.module_common.api.model.CheckSellUploadBean
import com.mirero.module_common.api.model.CheckSellUploadParam
import com.mirero.module_common.api.model.CommonAlertBean
import com.mirero.module_common.api.model.FixupPrecheckBean
import com.mirero.module_common.base.LoadingAppDialog
import com.mirero.module_common.base.TransparentActivity
import com.mirero.module_common.util.router.OpenMapDialog
import com.mirero.module_common.webview.H5WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * 业务类路由
 *
 * 处理业务类路由处理
 * 例如
 * 代缴水电费等处理
 */
class FunctionRouterHandler : BaseRouteHandler() {

    /**
     * A null path becomes an empty string, which matches none of the four listed paths and so
     * falls through to super.canHandle. The listed paths are accepted here whatever the base class
     * would decide.
     */
    override fun canHandle(request: RouteRequest): Boolean {
        return when (request.pageUri.path ?: "") {
            "/launchbrowser",
            "/openMap",
            "/openNativeBrowser",
            "/alert" -> true
            else -> super.canHandle(request)
        }
    }

    /**
     * Only logs and reports the request as taken by this handler; the actual work happens in
     * handlePath.
     */
    override fun handleDispatched(request: RouteRequest): Boolean {
        Logger.log("Route=叮咚!!!路由分发到此==${FunctionRouterHandler::class.java.simpleName}")
        return true
    }

    override fun handlePath(request: RouteRequest): Boolean {
        Logger.log("Route=${FunctionRouterHandler::class.java.simpleName}==我来处理路由")

        // A null path becomes an empty string, which reaches the else branch and returns false.
        var path = request.pageUri.path?: ""

        when (path) {
            "/miniprecheck" -> {
                return true
            }
            "/pageInvoiceDownload",
            "/paymentAuthorization",
            "/onlinePayment",
            "/billPaidPage" -> {
                // The four bill paths share one request, which fetches the apply type for the
                // cached store. Only the page opened afterwards differs. launch returns at once,
                // so the true returned below does not mean a page was opened.
                MainScope().launch {
                    flow {

                        var store = ShopCacheHolder.getInstance().store

                        // With no cached store, both ids are passed as null. A null response
                        // throws, and the catch operator below receives the exception instead of
                        // next.
                        var flowResponse = Api.getApplyType(store?.plazaId, store?.storeId)
                                ?: throw(IllegalArgumentException("数据非法，获取响应数据为空"))

                        emit(flowResponse)
                    }.flowOn(Dispatchers.IO)
                            .catch(FlowCommonRequestCoroutine<BillApplyTypeBean>(true))
                            .next {
                                var data = it.data
                                var ctx: Context? = request.context

                                // Maps each path to a page index: paymentAuthorization gives 0,
                                // onlinePayment gives 1 and pageInvoiceDownload gives 2.
                                // billPaidPage leaves the index at -1 but takes its own method, so
                                // -1 never reaches openPayBillPage.
                                var index = -1

                                when (path) {
                                    "/paymentAuthorization" -> index = 0
                                    "/onlinePayment" -> index = 1
                                    "/pageInvoiceDownload" -> index = 2
                                }
                                if (path == "/billPaidPage") {
                                    // Nothing opens when either the context or the response data
                                    // is null.
                                    ctx?.let { it1 -> data?.openPayBillPageForBillPaidPage(it1) }
                                } else {
                                    ctx?.let { it1 -> data?.openPayBillPage(it1, index) }
                                }
                            }
                }
                Logger.log("==open=handleFunctionPath=${true}")


                return true
            }

            "/alert" -> {
                var uriWebView = request.pageUri.toString()
                Logger.log("alert===pageUrl==$uriWebView====>")
                // The key and pageUrl query parameters are read here. key selects the config to
                // fetch, and pageUrl is passed through untouched to the alert screen.
                var extras = RouteHelper.uriParamsToMap(request.pageUri)
                var name = extras["key"]?.toString()
                var pageUrl = extras["pageUrl"]?.toString()
                Logger.log("alert===key==$name====>")
                Logger.log("alert===trueUrl==${pageUrl}====>")
                // The context is captured before launching, so the asynchronous next block uses
                // the request's context.
                val ctx: Context? = request.context
                MainScope().launch {
                    flow {
                        var flowResponse = Api.getBillTypeConfig(name)
                                ?: throw(IllegalArgumentException("数据非法，获取响应数据为空"))
                        emit(flowResponse)
                    }.flowOn(Dispatchers.IO)
                            .catch(FlowCommonRequestCoroutine<String>(true))
                            .next {
                                var data = it.data
                                if (data != null) {
                                    // The response data is a JSON string, parsed into
                                    // CommonAlertBean. The alert only starts when both the parsed
                                    // bean and the context are non-null.
                                    val bean = Gson().fromJson(data, CommonAlertBean::class.java)
                                    Logger.log("alert==bean===>" + bean)
                                    if (bean != null && ctx != null) {
                                        // TransparentActivity gets the bean, the original pageUrl
                                        // as otherUrl, and fromFlag "commonAlert", which together
                                        // select the common-alert mode.
                                        val intent = Intent(ctx, TransparentActivity::class.java)
                                        val bundle = Bundle()
                                        intent.putExtra("commonAlertBean", bean)
                                        intent.putExtra("otherUrl", pageUrl)
                                        intent.putExtra("fromFlag", "commonAlert")
                                        intent.putExtras(bundle)
                                        ctx.startActivity(intent)
                                    }
                                }
                            }
                }
                return true
            }
            "/launchbrowser" -> {
                var ctx: Context? = request.context

                try {
                    var uri = request.pageUri.toString()
                    // The target is whatever follows the first "url" plus one character, the '='.
                    // For example, "...?url=a%2Fb" gives trueUrl "a%2Fb", which decodes to "a/b".
                    // Anything after it, including other parameters, stays in the link.
                    if (uri.indexOf("url") < 0) throw IllegalArgumentException("链接错误")
                    var index = uri.indexOf("url") + "url".length + 1
                    var trueUrl = uri.substring(index)
                    AppUtils.openBrowser(ctx, URLDecoder.decode(trueUrl))
                    return true
                } catch (e: Exception) {
                    // Any exception, from the missing parameter, the decoding or openBrowser, ends
                    // with a toast and false.
                    AppUtils.showToast("链接错误")
                    return false
                }
            }
            "/openMap" -> {
                val extras = request.extras
                Logger.log("Route=${FunctionRouterHandler::class.java.simpleName}==map=${extras}")
                // Extras passed with the request take precedence over the URI query. When extras
                // are present, the query is not consulted even if a key is missing, so that value
                // stays null.
                var data = extras ?: RouteHelper.uriParamsToMap(request.pageUri)
                val latitudeString = data["latitude"]?.toString()
                val longitudeString = data["longitude"]?.toString()
                val addressString = data["address"]?.toString()
                val activity: Context? = request.context

                // Without a context, no dialog is shown, but the route still counts as handled.
                if (activity != null) {
                    val dialog = OpenMapDialog(c = activity, destinationName = addressString, lat = latitudeString, lng = longitudeString)
                    dialog.show()
                }
                return true
            }
            "/openNativeBrowser" -> {
                var activity: Context? = request.context
                try {
                    var uri = request.pageUri.toString()
                    if (uri.indexOf("url") < 0) throw IllegalArgumentException("链接错误")
                    RouteHelper.uriParamsToMap(request.pageUri)
                    // The URL is extracted the same way as for launchbrowser, by taking the text
                    // after the first "url=".
                    var index = uri.indexOf("url") + "url".length + 1
                    var trueUrl = uri.substring(index)
                    // open the page a little later on the main thread
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        // Decoding happens inside openUrlInBrowser when the runnable runs 200 ms
                        // later. By then handlePath has already returned true.
                        openUrlInBrowser(activity, trueUrl)
                    }, 200)
                    return true
                } catch (e: Exception) {
                    AppUtils.showToast("链接错误")
                    return false
                }
            }
            "/sellUploadPage" -> {
                //安放销售上报参数
                RouteHelper.getPageRouter().openFlutterPage("sellUpload",RouteHelper.uriParamsToMap(request.pageUri))
                // All URI query parameters are forwarded to the Flutter sellUpload page.
                return true
            }
            "/contacts" -> {
                RouteHelper.getPageRouter().openFlutterPage("contactskPage")
                return true
            }
            "/sellUpload" -> {
                val ctx: Context? = request.context
                // A loading dialog is only created for an Activity context. Otherwise it stays
                // null, and every show and dismiss call below is skipped.
                var loadingDialog: LoadingAppDialog? = null
                if(ctx is Activity){
                    loadingDialog = LoadingAppDialog(ctx)
                }
                var model = ShopCacheHolder.getInstance().store
                MainScope().launch {

                    // The dialog is shown before the request starts. catchError dismisses it on
                    // failure and next dismisses it on success, so either outcome closes it.
                    loadingDialog?.show()
                    flow {

                        var flowResponse = Api.checkSellUpload(CheckSellUploadParam().apply {
                            // With no cached store, an empty storeId is sent.
                            storeId = model?.storeId?:""
                        }) ?: throw(IllegalArgumentException("数据非法，获取响应数据为空"))

                        emit(flowResponse)
                    }.flowOn(Dispatchers.IO)
                            .catch(FlowCommonRequestCoroutine<CheckSellUploadBean>(true))
                            .catchError {
                                loadingDialog?.dismiss()
                            }.next {
                                loadingDialog?.dismiss()
                                var data = it.data
                                if(data!=null){
                                    // A permissionFlag of "1" opens the same Flutter page as
                                    // sellUploadPage with the URI parameters. Any other value
                                    // shows a delayed toast, and null data does neither.
                                    if(data.permissionFlag == "1"){
                                        RouteHelper.getPageRouter().openFlutterPage("sellUpload",RouteHelper.uriParamsToMap(request.pageUri))
                                    }else{
                                        AppUtils.showToastDelayed("您的销售数据由商管代为上报，如有问题请联系楼层主管。",true)
                                    }
                                }
                            }
                }

                return true
            }

            "/fixupPrecheck" -> {
                val ctx: Context? = request.context
                MainScope().launch {
                    flow {

                        var store = ShopCacheHolder.getInstance().store

                        // The store id may be null when no store is cached. A null response throws
                        // and is handled by the catch operator.
                        var flowResponse = Api.validateRole(store?.storeId)
                                ?: throw(IllegalArgumentException("数据非法，获取响应数据为空"))

                        emit(flowResponse)
                    }.flowOn(Dispatchers.IO)
                            .catch(FlowCommonRequestCoroutine<FixupPrecheckBean>(true))
                            .next {
                                var data = it.data
                                if(ctx!=null){
                                    // A validate value of "1" opens the upload page, on the
                                    // release or the test host according to Logger.isRelease().
                                    // Any other value, or null data, shows a no-permission toast.
                                    // A null context skips both.
                                    if(data?.validate == "1"){
                                        //通过校验，直接进入报修页面
                                        RouteHelper.openPage(ctx, if (Logger.isRelease()) {
                                            "https://app.company.example/app/#/UploadProcess"
                                        } else {
                                            "https://test.company.example/app/#/UploadProcess"
                                        })
                                    }else{
                                        //无权限
                                        AppUtils.showToast("暂无权限")
                                    }
                                }
                            }
                }
                return true
            }
            "/solitaireListPage" -> {
                // The Flutter list page requires cached device data. Without it, the user sees a
                // toast and the route reports false.
                val deviceCache = DeviceCacheHolder.getInstance().getCachedData()
                if(deviceCache == null){
                    AppUtils.showToast("该店铺未在万铺小二入驻，请联系商管处理")
                    return false
                }
                RouteHelper.getPageRouter().openFlutterPage("solitaireListPage")
                return true
            }

            else -> return false

        }

    }

    companion object {
        /**
         * Despite the name, this opens the in-app H5WebActivity rather than an external browser.
         * It passes the URL-decoded link as the "url" extra, and callers hand it the still-encoded
         * text.
         */
        fun openUrlInBrowser(context: Context?, trueUrl: String) {
            val mIntent = Intent(context, H5WebActivity::class.java)
            mIntent.putExtra("url", URLDecoder.decode(trueUrl))
            context?.startActivity(mIntent)
        }
    }


}
