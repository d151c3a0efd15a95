package screens

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text screen's pieces, as ScreenLambda restarts them. */
object TextFieldScreen {
    /** [text] as a field's content that the user can select and copy. */
    @JvmStatic
    @Composable
    fun renderTextField(text: String) = SelectionContainer { Text(text) }

    /** A named value that the user can select and copy: [label] above [value]. */
    @JvmStatic
    fun showInput(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column {
            Text(label, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
            SelectionContainer { Text(value) }
        }
    }
}
