/*
 * Draws a controlled outlined field that shows only the key passed in. A caller that does not pass
 * each edited key back will see its edits vanish.
 */
package app.keyinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** A one-line field for a key: shows [key]; each edit goes to [onKeyChange] (app.keyentry.SectionContentLambda). */
@Composable
fun KeyEntryField(key: String, onKeyChange: (String) -> Unit) {
    // Autocorrect is off so the keyboard does not alter typed keys.
    OutlinedTextField(
        value = key,
        onValueChange = onKeyChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Done),
    )
}
