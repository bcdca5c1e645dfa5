package api.service

import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel

/**
 * 请求流收到结果时关闭加载框
 */
class FlowRequestCoroutine(private val viewModel: BaseViewModel) {
    operator fun invoke(it: BaseResponse<Any?>) {
        // Runs for each emitted result; the response itself is not inspected.
        viewModel.closeLoading()
    }
}
