package actions

import androidx.compose.runtime.MutableState

/** Closes a sheet ([close]) and clears the [state] that opened it (kind 17, the only one built). */
class CallbackStateAction(private val close: () -> Any?, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        close()
        state.value = null
    }
}
