package app.chat.ui2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The entries of a settings dropdown menu, one per pair of [items] (value, label); the entry of
 * the current [value] is bold. Choosing one hands its value to [onValueChange] and closes the menu.
 */
@Composable
fun SettingsContent(
    items: List<Pair<Any?, String?>>,
    value: State<Any?>,
    onValueChange: (Any?) -> Unit,
    expanded: MutableState<Boolean>,
    suffix: String?,
    fontSize: TextUnit,
) {
    for ((itemValue, label) in items) {
        DropdownMenuItem(
            text = {
                Text(
                    (label ?: "") + (suffix?.let { " $it" } ?: ""),
                    fontSize = fontSize,
                    fontWeight = if (itemValue == value.value) FontWeight.Bold else null,
                )
            },
            onClick = {
                onValueChange(itemValue)
                expanded.value = false
            },
        )
    }
}
