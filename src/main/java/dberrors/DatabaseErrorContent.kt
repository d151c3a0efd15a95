/*
 * Draws the database error section's passphrase field, open button and error text with Material 3,
 * and DatabaseErrorViews calls these parts from Java with a composer. The field keeps its text in
 * a state owned by the caller, and the button and the keyboard's Done action each run a callback
 * the caller supplies.
 */
package dberrors

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.flow.Strings
import text.localized

/** The passphrase field of the database error section; Enter runs [onConfirm]. */
@Composable
fun PassphraseField(state: MutableState<*>, enabled: Boolean, onConfirm: () -> Unit) {
    // The state comes in with an unknown value type, so it is cast to allow writes, and any value
    // that is not a String shows as an empty field.
    @Suppress("UNCHECKED_CAST")
    val text = state as MutableState<Any?>
    // Password masking hides the passphrase, and onDone makes the keyboard's Done action confirm
    // the entry.
    OutlinedTextField(
        text.value as? String ?: "",
        { text.value = it },
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        enabled = enabled,
        visualTransformation = PasswordVisualTransformation(),
        singleLine = true,
        keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onConfirm() })
    )
}

/** The button that opens the database again with the passphrase entered. */
@Composable
fun ColumnScope.OpenButton(enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false, the button is greyed out and ignores clicks.
    Button(onClick, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), enabled = enabled) {
        Text(localized(Strings.ok))
    }
}

/** What went wrong, in the error colour. */
@Composable
fun ErrorDetails(details: String) {
    // The same 16dp horizontal padding as the field lines this text up with it.
    Text(details, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
}
