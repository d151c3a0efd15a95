package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * What runs once a forward has gone out (ForwardSendCoroutine passes it to the send with [kind]
 * 2, the one kind there is): the screen's callbacks that [itemsState] and [selectedState] hold
 * (the forwarded items dropped, the selection left) run, then [doneState] turns true.
 */
internal class ForwardFinishCallbacks(
    private val itemsState: State<*>,
    private val selectedState: State<*>,
    private val doneState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 2) { "no forward finish of kind $kind" }
        (itemsState.value as () -> Any?).invoke()
        (selectedState.value as () -> Any?).invoke()
        doneState.value = true
    }
}
