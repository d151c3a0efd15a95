package app.ui.helpers

import androidx.compose.runtime.State

/**
 * Reads [state]'s value: the block that snapshotFlow turns into a flow of that state's values
 * (kind is the index of the merged read lambda that the callers build; every kind reads the value).
 */
class StateReadLambda(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
