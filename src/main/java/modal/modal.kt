package modal

import androidx.compose.runtime.MutableState

/** The modal layers, as the settings' sections read them: state is the main layer (shell.ModalHost.primary). */
object ModalHost {
    @JvmStatic
    val state get() = shell.ModalHost.primary
}

/** Writes the value it is called with into [state]. [kind] is the call site's variant. */
class StateCallback(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
