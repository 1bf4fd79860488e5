package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val upstream: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Collects the upstream into the given collector
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Fast paths when no channel is needed
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Only an OPTIONAL_CHANNEL capacity permits skipping the channel; any explicit buffer size
        // always goes through the channel-based super.collect.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context // combine all contexts
            // Equal contexts mean the operator's context adds nothing, so upstream runs in the
            // caller's coroutine without any context switch.
            if (newContext == collectContext) { // if it did not add any new context
                flowCollect(collector) // then we can collect directly w/o context transition
                return
            }
            // same dispatcher: collect in the new context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Same interceptor means no thread hop is needed, so collection switches context
                // without dispatching.
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        super.collect(collector) // no way to optimize
    }

    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // The caller's context, captured before the switch, is the one wrapped collectors emit in.
        val emitContext = coroutineContext
        // Sending and no-op collectors are used as is, others emit in the original context
        val originalContextCollector = when (collector) {
            is SendingCollector, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, emitContext)
        }
        return withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            flowCollect(it)
        }
    }

    /**
     * With a channel, upstream values are sent into the producer scope.
     */
    final override suspend fun produceImpl(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    // debug toString
    final override fun toString(): String = "$upstream -> ${super.toString()}"
}
