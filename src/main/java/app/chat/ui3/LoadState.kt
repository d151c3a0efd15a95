package app.chat.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

/** A migration step's state while it loads: [updates] gives each state it goes through, the last one where it ends. */
class LoadState(val updates: Flow<Any?>)

/** Puts each state of [state]'s load into [target] as it comes (StateCollector), until the load ends. */
suspend fun collectLoadState(target: MutableState<Any?>, state: LoadState) {
    state.updates.collect { target.value = it }
}
