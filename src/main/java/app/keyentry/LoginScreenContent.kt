/*
 * Draws the body of a passphrase dialog whose values all live in MutableStates that the caller
 * owns. The text fields and the checkbox only write into those states. Each composition reads them
 * back to decide what is shown and whether Submit is enabled.
 */
package app.keyentry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.flow.Strings
import composables.drawWith
import text.LocalizedText
import text.localized

/**
 * A passphrase form in a dialog (ContentLambda kind 4 draws [mode] 1): the passphrase in [inputState]
 * and, in mode 1, its repeat in [confirmState], shown in clear while [visibleState] holds true; the
 * error in [errorState] (a text, or null) under them. Submit runs [onSubmit] once the passphrase is not
 * empty and, in mode 1, both entries match; Cancel runs [onCancel].
 */
class LoginScreenContent(
    private val mode: Int,
    private val inputState: MutableState<Any?>,
    private val confirmState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val onSubmit: Function0<*>,
    private val onCancel: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawWith(composer) {
        // A null state reads as an empty text; a value that is not a String throws at this cast.
        val input = inputState.value as String? ?: ""
        val confirm = confirmState.value as String? ?: ""
        // Only an exact true shows the text in clear. The one transformation below is shared, so
        // both fields hide or show together.
        val visible = visibleState.value == true
        val transformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()
        val keyboard = KeyboardOptions(keyboardType = KeyboardType.Password)
        Column {
            OutlinedTextField(input, { inputState.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(passphrase)) },
                visualTransformation = transformation, keyboardOptions = keyboard, singleLine = true)
            // The repeat field is shown only in mode 1.
            if (mode == 1) {
                OutlinedTextField(confirm, { confirmState.value = it }, Modifier.fillMaxWidth(), label = { Text(localized(repeat)) },
                    visualTransformation = transformation, keyboardOptions = keyboard, singleLine = true)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Toggling writes into visibleState, and the next composition picks the
                // transformation from it.
                Checkbox(visible, { visibleState.value = it })
                Text(localized(show))
            }
            // Any error that is not null is shown through toString; this form never writes
            // errorState itself.
            val error = errorState.value
            if (error != null) Text(error.toString(), color = MaterialTheme.colors.error)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ onCancel() }) { Text(localized(Strings.cancel)) }
                // In mode 1, "abc" and "abd" leave Submit disabled, while "abc" twice enables it.
                // In any other mode the repeat is ignored. An empty passphrase always disables it,
                // and the error state has no effect on it.
                TextButton({ onSubmit() }, enabled = input.isNotEmpty() && (mode != 1 || input == confirm)) { Text(localized(Strings.ok)) }
            }
        }
    }

    /**
     * These labels are created once and shared by every instance.
     */
    private companion object {
        val passphrase = app.views.DatabaseEncryptionStrings.new
        val repeat = app.views.DatabaseEncryptionStrings.confirm
        val show = LocalizedText("show_passphrase", "Show passphrase")
    }
}
