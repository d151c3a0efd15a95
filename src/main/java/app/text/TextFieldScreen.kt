package app.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The text fields of the chat's modals (ScreenContentLambda kinds 0 and 3 restart them). */
object TextFieldScreen {
    /** A one-line field over [state]'s text in the modal [scope], editable while [enabled]; Done runs [onDone]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textField(scope: app.modal.ModalScope?, state: MutableState<*>, enabled: Boolean, onDone: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            OutlinedTextField(
                (state.value as? String).orEmpty(), { (state as MutableState<Any?>).value = it }, Modifier.fillMaxWidth().padding(16.dp),
                enabled = enabled, singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onDone() }),
            )
        }

    /** [text] under its [label], as a field that is not edited here; a tap runs [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun plainField(text: String, label: String, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            Column(Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(16.dp, 8.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium)
                Text(text)
            }
        }
}
