package app.ui.prefs

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/** A field's keyboard action ([kind] names its site) that hands the action on to [action]. */
class ForwardingAction(private val kind: Int, private val action: (Any?) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        action(null)
    }
}

/** A save click ([kind] names its site): marks [state] as saving (true). */
class StateUpdateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
