/*
 * Draws the two steps of the wallet's PIN dialog as composable bodies that compiled callers run
 * with their own composer through drawComposable. The form step keeps the typed PIN and a
 * wrong-PIN flag in remembered state. On Confirm it asks the caller's check and moves on through
 * onSubmit only when that check returns true. The confirm step just reports true or cancels.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.surface.drawComposable
import common.stringResource

/** The two steps of ComposeBlockLambda kind 6, the wallet's PIN dialog: the PIN asked for, then the confirmation. */
object AuthForms {
    /**
     * Step 0: [value] is the prompt and [onValue] checks the PIN typed ((String) -> Boolean); Confirm
     * runs [onSubmit] only for a PIN that it takes, a wrong one shows the error; Cancel runs [onBack].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun form(value: String, onValue: (Any?) -> Unit, onSubmit: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        drawComposable(composer) {
            // Remembered so the typed PIN survives recomposition until Confirm clears it.
            val pin = remember { mutableStateOf("") }
            // Set after each Confirm to whether the check returned anything but true; while set,
            // the error line shows under the field.
            val wrong = remember { mutableStateOf(false) }
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(value, color = MaterialTheme.colorScheme.onBackground)
                // Non-digits are dropped as they are typed, so pasting "12a3" leaves "123" in the
                // field.
                OutlinedTextField(
                    pin.value, { pin.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(ConstantRegistry.walletPinLabel)) }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
                if (wrong.value) Text(stringResource(ConstantRegistry.walletWrongPin), color = MaterialTheme.colorScheme.error)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onBack) { Text(stringResource(ConstantRegistry.CANCEL_TEXT)) }
                    TextButton({
                        // The check's result is compared with true, so a null or non-Boolean
                        // result, such as "yes", counts as a wrong PIN.
                        wrong.value = (onValue as (Any?) -> Any?)(pin.value) != true
                        // Cleared whatever the outcome, so a retry after a wrong PIN starts from
                        // an empty field.
                        pin.value = ""
                        // Reads the flag just set above, so onSubmit runs only for a PIN the check
                        // accepted.
                        if (!wrong.value) onSubmit()
                    }) { Text(stringResource(ConstantRegistry.CONFIRM_TEXT)) }
                }
            }
        }

    /** Step 1: confirm hands true to [onResult]; cancel runs [onCancel]. */
    @JvmStatic
    fun confirm(onResult: (Any?) -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        drawComposable(composer) {
            Row(Modifier.padding(16.dp)) {
                TextButton(onCancel) { Text(stringResource(ConstantRegistry.CANCEL_TEXT)) }
                // Hands exactly true to onResult; the caller decides what follows the
                // confirmation.
                TextButton({ onResult(true) }) { Text(stringResource(ConstantRegistry.CONFIRM_TEXT)) }
            }
        }
}
