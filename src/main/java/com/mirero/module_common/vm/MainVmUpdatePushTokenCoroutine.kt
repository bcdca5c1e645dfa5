/*
 * Sends a push token to the server as an update of the cached user's record, runs that request on
 * the IO dispatcher, and passes each result and error to handlers built from this MainVm, logging
 * which path was taken.
 */
package com.mirero.module_common.vm

import api.service.Api
import api.service.FlowRequestCoroutine
import api.service.FlowRequestErrorCoroutine
import api.service.catchError
import api.service.next
import app.cache.UserCacheHolder
import com.mirero.module_common.api.model.ChangeUserInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal suspend fun MainVm.mainVmUpdatePushTokenCoroutine(token: Any) {
    flow {
        emit(Api.updateMerchantUser(UserCacheHolder.instance.getUserId(), ChangeUserInfoParam().apply {
            // Any token type is sent as its toString text, with deviceType fixed at 2.
            pushTokenId=token.toString()
            deviceType=2
        }) ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
    }.flowOn(Dispatchers.IO).onEach(FlowRequestCoroutine(this)).catch(FlowRequestErrorCoroutine<Any>(this, this, false, false)).catchError {
        Logger.log("==updateUserInfo===========>catchError")
    }.next {
        Logger.log("==updateUserInfo===========>success")
    }
}
