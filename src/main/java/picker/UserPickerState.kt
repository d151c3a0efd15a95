/*
 * Holds whether the user picker is Expanded or Hidden in one state flow. show, hide and reset
 * write it, composables observe it through collectAsState, and other code can read the selection
 * flow.
 */
package picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shell.PickerSelection

/** The state of the user picker that slides over the main layout. */
class UserPickerState(initial: PickerSelection = PickerSelection.Hidden) {
    private val flow = MutableStateFlow(initial)

    val selection: StateFlow<PickerSelection> get() = flow

    @Composable
    fun collectAsState(): State<PickerSelection> = flow.collectAsState()

    fun show() {
        flow.value = PickerSelection.Expanded
    }

    fun hide() {
        flow.value = PickerSelection.Hidden
    }

    /**
     * Has the same effect as hide: the picker goes back to Hidden.
     */
    fun reset() {
        flow.value = PickerSelection.Hidden
    }
}
