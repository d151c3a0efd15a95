package dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.Strings
import composables.drawWith
import text.localized

/**
 * A section with one field: [title] above it, [value] in it with [hint] as its label (a change
 * goes to [onValueChange] with the new text), [error] under it when not empty, and the button that
 * runs [onConfirm] while [enabled].
 */
class DialogBody(
    private val title: String?,
    private val value: String,
    private val hint: String,
    private val onValueChange: Function2<*, *, *>,
    private val error: String,
    private val enabled: Boolean,
    private val onConfirm: () -> Unit
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val change = onValueChange as Function2<Any?, Any?, Any?>
        drawWith(composer as Composer) {
            if (title != null) Text(title, Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
            OutlinedTextField(value, { change(it, null) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(hint) })
            if (error.isNotEmpty()) Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            Button(onConfirm, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), enabled = enabled) { Text(localized(Strings.ok)) }
        }
        return Unit
    }
}
