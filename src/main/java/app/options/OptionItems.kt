package app.options

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The rows of a dropdown field's menu: each of [options] with its [unit]; a tap selects it ([selected]) and closes the menu ([expanded]). */
@Composable
fun OptionItems(options: List<Any>, selected: MutableState<Any?>, expanded: MutableState<Boolean>, unit: String) {
    for (option in options) {
        DropdownMenuItem(text = { Text("$option $unit") }, onClick = {
            selected.value = option
            expanded.value = false
        })
    }
}
