package app.pickers

import androidx.compose.runtime.MutableState
import app.model.Label
import app.model.LabelStore
import app.ui.AppDispatchers

/**
 * A label row's click (ContentLambda kind 1): puts [label] on the chat of [store] (of remote host
 * [rhId]), or takes it off when the chat has it ([selected]); [busyState] holds true meanwhile, then
 * [onDone] runs.
 */
class ToggleLabelAction(
    private val store: LabelStore,
    private val busyState: MutableState<Any?>,
    private val rhId: Long?,
    private val selected: Boolean,
    private val label: Label,
    private val onDone: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        busyState.value = true
        AppDispatchers.launch {
            try {
                store.setLabel(rhId, label, !selected)
            } finally {
                busyState.value = false
            }
            onDone()
        }
    }
}
