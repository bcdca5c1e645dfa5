/*
 * Builds the request envelope sent to the API. Each BaseRequest fills the channel, time, trace id
 * and token when it is made, and both newRequestBody helpers put the caller's parameters into data
 * while pageParam stays null.
 */
package com.mirero.module_common.api.model.request

import app.cache.UserCacheHolder
import utils.DateUtils
import trace.TraceIds
import java.util.Date
import java.util.HashMap

class BaseRequest {
    var channelCode: String = "zhsy_app"
    var data: HashMap<String, Any>? = null
    var pageParam: HashMap<String, Any>? = null
    /**
     * Set at construction to millisecond precision with a literal S appended.
     */
    var time: String = DateUtils.format(Date(), "yyyyMMddHHmmssSSS") + "S"
    var traceId: String = TraceIds.newTraceId()
    var token: String = UserCacheHolder.getInstance().getToken()
}

fun newRequestBody(init: ((HashMap<String, Any>) -> Unit)? = null):BaseRequest{
    val params: HashMap<String, Any> = HashMap()
    init?.invoke(params)
    val requestBody = BaseRequest()
    requestBody.data = params
    return requestBody
}

fun newRequestBody(vararg params: Pair<String, Any>):BaseRequest{
    val paramsMap: HashMap<String, Any> = HashMap()
    // When a key is repeated, the later pair wins, so ("a" to 1, "a" to 2) stores a=2.
    paramsMap.putAll(params)
    val requestBody = BaseRequest()
    requestBody.data = paramsMap
    return requestBody
}
