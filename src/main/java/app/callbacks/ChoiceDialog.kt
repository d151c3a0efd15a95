package app.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A dialog (UriUtils.dialogContent) shown while [shown] holds true: [title], [message], and a row per
 * value of [values] labelled by [labels] (the value where a label is missing), the [current] one
 * marked; a tap hands the value to [onSelect] and closes the dialog; [enabled] false shows the rows only.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ChoiceDialog(
    shown: MutableState<*>, enabled: Boolean, message: String, values: List<*>, title: String, current: String,
    labels: List<*>, onSelect: (Any?) -> Any?,
) {
    if (shown.value != true) return
    val close = { (shown as MutableState<Any?>).value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close) { Text("Cancel") } },
        title = { Text(title) },
        text = {
            Column {
                if (message.isNotEmpty()) Text(message)
                values.forEachIndexed { i, value ->
                    val label = (labels.getOrNull(i) ?: value).toString()
                    Text(
                        if (value.toString() == current) "● $label" else label,
                        Modifier.fillMaxWidth().clickable(enabled) { onSelect(value); close() }.padding(12.dp),
                    )
                }
            }
        },
    )
}
