package app.flows

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** transformLatest: each value of [flow] runs [transform] into the collector, cancelling the run of the previous value. */
class TransformLatestFlow(@JvmField val flow: Flow<Any?>, @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit)

/** The run of one value: [flow]'s transform of [value] into [collector]. */
class TransformLatestBlock(private val flow: TransformLatestFlow, private val collector: FlowCollector<Any?>, private val value: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.transform(collector, value)
}

/** The cancellation of a value's run when the next value arrives. */
class ChildCancelledException(message: String) : CancellationException(message)

/** launch(block) for the Java coroutine classes (SuspendLambda of arity 2) that the collectors start. */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job = launch(block = block as suspend CoroutineScope.() -> Unit)

/** A chat of the picker's entries: its id and, when it has one, its sync state. */
class ChatEntry(@JvmField val chat: ChatRef, @JvmField val sync: SyncState?)

/** A chat by its id. */
class ChatRef(@JvmField val id: String)

/** Whether a chat has a sync waiting. */
class SyncState(@JvmField var pending: Boolean)

private val entries = androidx.compose.runtime.mutableStateOf<List<ChatEntry>>(emptyList())

/** The picker's chat entries. */
val app.model.AppSettings.Companion.chatEntries: androidx.compose.runtime.State<List<ChatEntry>> get() = entries
