/*
 * Catch handler for ViewModel request flows. It closes the loading dialog on viewModel, lets
 * catchException report through fromViewModel, and rethrows the Throwable it returns.
 */
package api.service

import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求流出错时关闭加载框，并转换异常后重新抛出
 */
class FlowRequestErrorCoroutine<T>(
    private val viewModel: BaseViewModel,
    private val fromViewModel: BaseViewModel,
    private val isToast: Boolean,
    private val closeLoadingFlag: Boolean
) : suspend (FlowCollector<BaseResponse<T>>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<BaseResponse<T>>, throwable: Throwable) {
        // The dialog must be closed first, because the throw below ends the handler.
        viewModel.closeLoading()
        throw catchException(fromViewModel, throwable, isToast, closeLoadingFlag)
    }
}
