/*
 * Draws an alert dialog through drawComposable with the given composer; OK runs onConfirm, while
 * Cancel and a dismiss request from outside the dialog both run onDismiss.
 */
package app.prompts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.surface.drawComposable

/** A dialog with [title] and [message]; a text field when [state] holds text; OK and Cancel buttons. */
object Prompts {
    @JvmStatic
    fun show(
        state: MutableState<*>, title: String, icon: Any?, message: String, onValueChange: (Any?) -> Unit, placeholder: Any?,
        onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = drawComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onConfirm) { Text("OK") } },
            dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
            title = { Text(title) },
            text = {
                Column {
                    Text(message)
                    val value = state.value
                    // Only a String value shows the field; null or any other type hides it. The
                    // field shows state's value, so typed text appears only once onValueChange
                    // writes it back into state.
                    if (value is String) OutlinedTextField(value, { onValueChange(it) })
                }
            },
        )
    }
}
