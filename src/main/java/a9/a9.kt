package a9

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// a9 = kotlinx.coroutines.flow
// k_2(flow, lambda, id) is an R8 horizontal merge of the library's anonymous (Flow, Function2)
// flows (filter/filterNot/map/... $$inlined$unsafeTransform$1) told apart by the id; its only use
// (app/chat/ui/StateCollector.kt, id 1, with the predicate ChangeFilterStep) is a filter.

/** MutableStateFlow */
typealias C_2 = MutableStateFlow<*>

/** StateFlowImpl (internal; its members are MutableStateFlow's) */
typealias S_2 = MutableStateFlow<*>

/** FlowCollector */
typealias g_2<T> = FlowCollector<T>

/** FlowKt */
object H_2 {
    /** buffer(flow, capacity) */
    @JvmStatic fun <T> e(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** distinctUntilChanged(flow) */
    @JvmStatic fun <T> f(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/**
 * CallbackFlowBuilder(block, context, capacity, onBufferOverflow): the flow that callbackFlow(block)
 * builds, with its context and buffer.
 */
fun <T> c_2(
    block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<T> {
    val flow = callbackFlow(block).buffer(capacity, onBufferOverflow)
    return if (context == EmptyCoroutineContext) flow else flow.flowOn(context)
}

/** Flow.collect(collector): Flow's one member under its R8 name. */
suspend fun <T> Flow<T>.b(collector: FlowCollector<T>) = collect(collector)

/** k_2(flow, predicate, 1): flow.filter(predicate), the one id that the tree builds. */
fun <T> k_2(flow: Flow<T>, predicate: suspend (T) -> Boolean, id: Int): Flow<T> {
    require(id == 1) { "a9.k_2 id $id is not built in the tree" }
    return flow.filter(predicate)
}
