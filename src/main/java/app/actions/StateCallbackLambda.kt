package app.actions

import androidx.compose.runtime.MutableState

/** A click that hands [state]'s value to [callback] (SectionToggleLambda's item, kind 11). */
class StateCallbackLambda(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(state.value)
}
