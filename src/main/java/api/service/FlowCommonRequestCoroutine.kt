package api.service

import com.telvavio.lib_base.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求流 catch 时的默认异常处理：转换异常后重新抛出
 */
class FlowCommonRequestCoroutine(private val showToast: Boolean) {
    operator fun invoke(flowCollector: FlowCollector<BaseResponse<Any?>>, throwable: Throwable?) {
        // A null throwable means normal completion, so nothing is thrown or shown.
        throwable?.run {
            throw catchException(
                null,
                this,
                showToast
            )
        }
    }
}
