package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An operator that overrides [collect] and [collectTo] with its own implementations
 * that collect the upstream [flow] through [p].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path -- don't create an intermediate channel
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context
            // If merging this operator's context changes nothing, upstream is collected directly
            // in the caller's coroutine, with no channel and no context switch.
            if (newContext == collectContext) {
                p(collector)
                return
            }
            // same dispatcher: switch context without dispatching
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The interceptor is unchanged, so no thread hop is needed; only the other context
                // elements switch while upstream runs.
                collectWithContextUndispatched(collector, newContext)
                return
            }
        }
        // slow path -- produce in a separate coroutine
        super.collect(collector)
    }

    /**
     * Slow path: upstream runs inside the producer coroutine and every value is sent into its
     * channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) =
        p(SendingCollector(scope))

    // Collects the upstream flow into the given collector
    public abstract suspend fun p(collector: FlowCollector<T>)

    /**
     * The collector is wrapped with the caller's context, so emissions reach it in that context
     * while upstream runs in newContext.
     */
    suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) =
        withContextUndispatched(newContext, block = { p(it) }, value = collector.withUndispatchedContextCollector(coroutineContext))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
