/*
 * Catch handler for request flows that have no ViewModel. Each error goes through catchException,
 * which toasts when showToast is set, and the Throwable it returns is rethrown to the collector.
 */
package api.service

import com.telvavio.lib_base.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求流 catch 时的默认异常处理：转换异常后重新抛出
 */
class FlowCommonRequestCoroutine<T>(private val showToast: Boolean) :
    suspend (FlowCollector<BaseResponse<T>>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<T>>, throwable: Throwable) {
        throw catchException(
            null,
            throwable,
            showToast
        )
    }
}
