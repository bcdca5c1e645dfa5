/*
 * Builds a channel flow whose source is an existing Flow, collected straight into the downstream
 * collector.
 */
package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowSource<T>(flow: Flow<T>, context: CoroutineContext = EmptyCoroutineContext, capacity: Int = -3, onBufferOverflow: app.channel.BufferOverflow = app.channel.BufferOverflow.SUSPEND)
    : UpstreamChannelFlow<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Fusing keeps the same upstream flow but applies the merged context, capacity and overflow
     * policy, so chained operators stay a single stage.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: app.channel.BufferOverflow): ChannelFlow<T> =
        ChannelFlowSource(flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: FlowCollector<T>) =
        flow.collect(scope)
}
