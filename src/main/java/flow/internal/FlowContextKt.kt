/*
 * Runs flow code under a given coroutine context. withCoroutineContext installs the context's
 * thread-context elements, starts a block in place, then restores them. createSafeCollector wraps
 * a plain collector.
 */
package flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

suspend fun <T, V> withCoroutineContext(context: CoroutineContext, oldValue: V, newValue: Any? = threadContextElements(context), block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldState = updateThreadContext(context, newValue)
        try {
            // Runs the block in place, handing it a continuation that reports the given context
            block.startCoroutineUninterceptedOrReturn(oldValue, ContextContinuation(continuation, context))
        } finally {
            // Being in finally, restoration happens whether the block returns, throws or suspends
            // on its first step.
            restoreThreadContext(context, oldState)
        }
    }


/**
 * A collector that is already a SafeCollector is returned unchanged, so it is never wrapped twice.
 */
fun <T> FlowCollector<T>.createSafeCollector(context: CoroutineContext): FlowCollector<T> = when (this) {
    is SafeCollector<*> -> this
    else -> SafeCollectorImpl(this, context)
}
