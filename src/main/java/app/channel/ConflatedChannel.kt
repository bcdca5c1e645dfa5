package app.channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel that buffers at most one element and conflates all subsequent `send` and `trySend` invocations,
 * so that the receiver always gets the most recently sent element.
 * Back-to-send sent elements are _conflated_ -- only the the most recently sent element is received,
 * while previously sent elements **are lost**.
 * Sender to this channel never suspends.
 */
internal class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * The buffer always accepts a new element by replacing the old one, so it is never reported
     * full and senders never suspend.
     */
    protected final override val isBufferAlwaysEmpty: Boolean get() = false

    protected final override val isBufferEmpty: Boolean
        get() = lock.withLock { value === EMPTY }

    protected final override val isBufferAlwaysFull: Boolean get() = false

    protected final override val isBufferFull: Boolean get() = false

    // result is `OFFER_SUCCESS | Closed`
    override fun offerInternal(element: E): Any {
        var receive: ReceiveOrClosed<E>? = null
        lock.withLock {
            closedForSend?.let { return it }
            // Receivers are only looked up while nothing is buffered; while a value sits in the
            // buffer no receiver can be waiting.
            if (value === EMPTY) sendLoop@ while (true) {
                receive = takeFirstReceiveOrPeekClosed() ?: break@sendLoop // break when no receivers queued
                if (receive is Closed) return receive!!
                // A non-null token means the receiver claimed the element, so it leaves the locked
                // block and is completed outside the lock.
                receive!!.tryResumeReceive(element, null)?.let {
                    return@withLock
                } // break when successfully resumed
            }
            // no receiver took the element, so it is kept as the value;
            // if there was an undelivered element it shall be reported
            updateValue(element).also { if (it != null) throw it }
            return OFFER_SUCCESS
        }
        // breaks here if offer meets receiver
        receive!!.completeResumeReceive(element)
        return receive!!.offerResult
    }

    protected override fun enqueueReceive(receive: Receive<E>): Boolean =
        lock.withLock { super.enqueueReceive(receive) }

    protected override fun pollInternal(): Any? {
        lock.withLock {
            // An empty buffer yields the close token if closed, otherwise POLL_FAILED meaning
            // "nothing to poll".
            return if (value === EMPTY) (closedForSend ?: POLL_FAILED)
            else {
                // Taking the value empties the buffer, so each buffered element is received at
                // most once.
                value.also { this.value = EMPTY }
            }
        }
    }

    /**
     * Updates [value] and returns the exception from reporting the previous undelivered element, if any.
     */
    private fun updateValue(element: Any?): Throwable? {
        val previous = value
        // Only a real buffered element is reported as undelivered; EMPTY is replaced silently.
        val undeliveredElementException = if (previous !== EMPTY) {
            @Suppress("UNCHECKED_CAST")
            onUndeliveredElement?.callUndeliveredElementCatchingException(previous as E)
        } else null
        value = element
        return undeliveredElementException
    }

    private val lock = ReentrantLock()
    private var value: Any? = EMPTY


    protected override fun onCancelIdempotent(wasClosed: Boolean) {
        // clear buffer first, but do not wait for it in helpers
        val undeliveredElementException: Throwable? = lock.withLock {
            // The buffered element is reported now, but its exception is rethrown only after the
            // queue cleanup below has run.
            updateValue(EMPTY)
        }
        // then clean all queued senders
        super.onCancelIdempotent(wasClosed)
        // call undeliveredElement
        undeliveredElementException?.let { throw it }
    }

    protected override val bufferDebugString: String
        get() = lock.withLock { "(value=${value})" }
}
