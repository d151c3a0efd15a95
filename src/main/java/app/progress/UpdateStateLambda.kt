package app.progress

import F0.MutableState

/**
 * Stores a slider value in the state and passes the new state to the callback.
 *
 * mode 0 — sets alpha
 * other  — sets hue
 */
internal class UpdateStateLambda(
    private val mode: Int,
    private val state: MutableState<ProgressState>,
    private val onChange: MutableState<(ProgressState) -> Unit>
) : (Float) -> Unit {
    override fun invoke(floatValue: Float) {
        when (mode) {
            0 -> {
                // The state is replaced with a copy rather than changed in place, so observers of
                // the state see the change.
                state.value = state.value.copy(alpha = floatValue)
                // The callback is read from its own state on every call, so the latest callback
                // receives the stored state.
                onChange.value(state.value)
            }
            else -> {
                state.value = state.value.copy(hue = floatValue)
                onChange.value(state.value)
            }
        }
    }
}
