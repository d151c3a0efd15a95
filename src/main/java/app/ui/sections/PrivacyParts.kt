package app.ui.sections

import androidx.compose.runtime.MutableState

/** The privacy modal's Save: hands the edited value of [editedState] and the state of the saved one ([savedState]) to [onSave]. */
class SaveChangesAction(
    private val onSave: Function2<*, *, *>,
    private val editedState: MutableState<*>,
    private val savedState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSave as (Any?, Any?) -> Any?)(editedState.value, savedState)
    }
}
