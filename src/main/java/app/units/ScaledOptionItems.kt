package app.units

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.text.DecimalFormat

/**
 * The rows of a dropdown field whose values are kept in millionths: each of [options] shown divided by
 * one million with [format] and its [unit]; a tap selects it ([selected]) and closes the menu ([expanded]).
 */
@Composable
fun ScaledOptionItems(selected: MutableState<Any?>, options: List<Any>, expanded: MutableState<Boolean>, format: DecimalFormat, unit: String) {
    for (option in options) {
        DropdownMenuItem(text = { Text("${format.format((option as Number).toDouble() / 1_000_000.0)} $unit") }, onClick = {
            selected.value = option
            expanded.value = false
        })
    }
}
