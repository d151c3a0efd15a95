package app.common

import androidx.compose.runtime.MutableState

/** What runs after an action on the selected members (kinds 22, 23): the selection is cleared. */
class SelectionStateLambda(private val selection: MutableState<Iterable<Any?>?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = null
    }
}
