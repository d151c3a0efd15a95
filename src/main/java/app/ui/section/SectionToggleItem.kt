package app.ui.section

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A section's toggle: a switch that shows [state]; a change sets it and runs [onChange] (AppBarActionLambda's last kind). */
@Composable
@Suppress("UNCHECKED_CAST")
fun SectionToggleItem(state: MutableState<*>, onChange: () -> Unit) {
    Switch(state.value == true, { (state as MutableState<Any?>).value = it; onChange() })
}
