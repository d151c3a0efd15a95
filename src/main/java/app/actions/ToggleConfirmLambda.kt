package app.actions

import androidx.compose.runtime.MutableState
import app.model.ToggleItem

/** A toggle's change held until its confirmation: applies [item]'s setting with the state's value. */
class ToggleConfirmLambda(
    private val onChange: (Any?) -> Unit,
    private val item: ToggleItem,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onChange(item.setting.copyWith(state.value as Boolean))
    }
}
