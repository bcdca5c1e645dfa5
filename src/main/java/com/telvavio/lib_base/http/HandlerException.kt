package com.telvavio.lib_base.http

import android.accounts.NetworkErrorException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Turns a request's failure into the kinds the callers handle: ApiException for business and HTTP
 * errors (an HTTP 401 keeps its code), JSONException for unreadable bodies, NetworkErrorException
 * for connection failures. Cancellation gives null, so nothing is shown.
 */
object HandlerException {

    @JvmStatic
    fun handlerException(e: Throwable): Throwable? = when (e) {
        is CancellationException -> null
        is ApiException -> e
        is ApiJSONException -> JSONException(e.message ?: "数据解析错误")
        is HttpException -> ApiException(e.code(), if (e.code() == 401) "登录已过期" else "服务器错误(${e.code()})")
        is JSONException -> e
        is JsonParseException -> JSONException("数据解析错误")
        is IOException -> NetworkErrorException("网络连接失败，请检查网络")
        else -> e
    }
}
