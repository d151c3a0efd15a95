package app.compose

import androidx.compose.runtime.MutableState

/**
 * Reads a state's value: as a snapshotFlow block (app.chat.ui.CollectPendingCoroutine) and as the
 * suspend read that the retrying continuations (app.ui / app.state RetryContinuation) resume.
 */
class Fetcher(private val state: MutableState<*>) : () -> Any?, kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** The states that let a fetch read the chats from the core again first, either one true (StateSyncer's kind 12); none for the others. */
    private var gates: List<androidx.compose.runtime.State<Boolean>> = emptyList()

    /** The fetch of StateSyncer (kind 12): it reads the chats again while [first] or [second] is true. */
    @Suppress("UNUSED_PARAMETER")
    constructor(model: app.model.AppSettings, first: androidx.compose.runtime.State<Boolean>, second: androidx.compose.runtime.State<Boolean>, kind: Int) :
        this(androidx.compose.runtime.mutableStateOf(null)) {
        gates = listOf(first, second)
    }

    override fun invoke(): Any? = state.value

    /** The collector that this one hands each value to (app.chat.ui.StateCollectionJob's kind 5); none for the others. */
    private var target: kotlinx.coroutines.flow.FlowCollector<Any?>? = null

    /** A collector that hands each value it gets to [target] ([kind] 5, the only one built). */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: kotlinx.coroutines.flow.FlowCollector<Any?>, kind: Int) : this(androidx.compose.runtime.mutableStateOf(null)) {
        this.target = target
    }

    /** Hands [value] to the target collector, else keeps it as the state's value. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        target?.emit(value) ?: run { (state as MutableState<Any?>).value = value }
    }

    /** The state's current value; [arg] is the resumed call's argument, which the read does not need. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun fetch(arg: Any?): Any? {
        if (gates.any { it.value }) app.model.AccountRepository.refreshState()
        return state.value
    }
}
