package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable

/** The two steps of ComposeBlockLambda kind 6's code flow: enter the code, then confirm it. */
object AuthForms {
    /** Step 0: a field showing [value] that reports edits to [onValue], with submit and back buttons. */
    @JvmStatic
    fun form(value: String, onValue: (Any?) -> Unit, onSubmit: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        drawComposable(composer) {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(value, { onValue(it) }, label = { Text("Code") })
                Row {
                    TextButton(onBack) { Text("Back") }
                    TextButton(onSubmit) { Text("Submit") }
                }
            }
        }

    /** Step 1: confirm hands true to [onResult]; cancel runs [onCancel]. */
    @JvmStatic
    fun confirm(onResult: (Any?) -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        drawComposable(composer) {
            Row(Modifier.padding(16.dp)) {
                TextButton(onCancel) { Text("Cancel") }
                TextButton({ onResult(true) }) { Text("Confirm") }
            }
        }
}
