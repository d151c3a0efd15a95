package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import gates.Gate

/** The alert that DispatchInvoker kind 1 restarts. */
object AlertPresenter {
    /** While [gate] is closed (its sources may not be picked), an alert that OK dismisses. */
    @JvmStatic
    @Composable
    fun show(gate: Gate) {
        val shown = remember(gate) { mutableStateOf(!gate.open) }
        if (shown.value) AlertDialog({ shown.value = false }, { TextButton({ shown.value = false }) { Text(text.localized(app.flow.Strings.ok)) } })
    }
}
