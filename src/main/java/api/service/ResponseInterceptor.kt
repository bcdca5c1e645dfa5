/*
 * Parses each successful HTTP response body as JSON, copies its common fields into a BaseResponse
 * and lets throwAPIException raise business errors, so they surface as exceptions from the OkHttp
 * call itself.
 */
package api.service

import android.text.TextUtils
import logging.Logger
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.http.ApiException
import com.telvavio.lib_base.http.ApiJSONException
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 解析成功响应的公共字段，业务出错时抛出对应异常
 */
class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        Logger.d("http=ResponseInterceptor================START======================")
        Logger.d("http=ResponseInterceptor===response=" + originalResponse + "===")
        // Non-2xx responses are returned untouched.
        if (originalResponse.isSuccessful) {
            // peekBody reads a copy, so the body is still there for the Gson converter.
            val json = originalResponse.peekBody(Long.MAX_VALUE).string()

            Logger.d("http=ResponseInterceptor===json=" + json + "===")

            if (json.isNullOrEmpty()) {
                throw ApiJSONException("返回数据为空")
            }
            try {
                val jsonObject = JSONObject(json)

                val resultMsg = BaseResponse<Any>().apply {
                    message = jsonObject.opt("message")?.toString() ?: ""
                    // A missing key gives -1. A non-numeric value such as "ok" makes toInt throw
                    // NumberFormatException, which the catch below turns into ApiJSONException.
                    status = jsonObject.opt("status")?.toString()?.toInt() ?: -1
                    code = jsonObject.opt("code")?.toString()?.toInt() ?: -1
                    errmsg = jsonObject.opt("errmsg")?.toString() ?: ""
                    result = jsonObject.opt("result")?.toString()?.toInt() ?: -1
                    mobile = jsonObject.opt("mobile")?.toString() ?: ""
                }
                val url = originalResponse.request.url.toString()
                // These two hosts put the state in code and the text in msg. For example,
                // {"code":0,"msg":"done"} ends with status 0 and message "done".
                if (url.contains("https://www.service.example/api") || url.contains("uat-service.dev.example")) {
                    resultMsg.status = resultMsg.code
                    if (TextUtils.isEmpty(resultMsg.message)) {
                        resultMsg.message = jsonObject.opt("msg")?.toString() ?: ""
                    }
                }
                resultMsg.throwAPIException()

            } catch (e: Exception) {
                Logger.d("http=ResponseInterceptor=Exception=$e")
                // An ApiException from throwAPIException passes through unchanged. Any other
                // failure, such as invalid JSON, becomes ApiJSONException.
                if (e is ApiException) {
                    throw e
                }
                throw ApiJSONException(e.message ?: "")
            }
        }
        return originalResponse
    }
}
