package app.call.messages

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** What a screen's disposable effect gives back (StateSetter kind 1): kind 0 empties [state] when the effect leaves. */
class DisposableHandle(private val state: MutableState<Any?>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> state.value = null
            // the linked desktop's session shown (CallbackRouter's modes 10, 11) goes with the screen
            3, 4 -> state.value = null
        }
    }
}
