package api.service

import com.telvavio.lib_base.base.BaseViewModel

/**
 * 请求流收到结果时关闭加载框
 * (passed to onEach, or to onStart, which hands it the collector instead of a result)
 */
class FlowRequestCoroutine<T>(private val viewModel: BaseViewModel) : suspend (T) -> Unit {
    override suspend fun invoke(it: T) {
        // Runs for each emitted result; the response itself is not inspected.
        viewModel.closeLoading()
    }
}
