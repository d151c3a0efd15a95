package app.actions

import androidx.compose.runtime.MutableState

/** Flips [state] (the theme editor's "show more" flag); [kind] is the merged lambda's index. */
class ShowMoreToggle(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
