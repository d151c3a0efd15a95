package app.ui.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import text.localized

/** A field's "next" key ([kind] names its site): the focus moves to the next field. */
class NextFieldAction(private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        scope.defaultKeyboardAction(androidx.compose.ui.text.input.ImeAction.Next)
    }
}

/** The Save button of a form: enabled while [enabled] holds true and no save runs ([saving]). */
@Composable
fun SaveButton(saving: MutableState<*>, enabled: State<Boolean>, onSave: () -> Unit) {
    TextButton(onSave, enabled = enabled.value && saving.value != true) { Text(localized(app.flow.Strings.save)) }
}

/** The small text under a section. */
@Composable
fun SectionTextFooter(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 12.sp)
}

/** A host's name or address: no spaces, not empty. */
fun isValidFirstValue(value: String): Boolean = value.isNotBlank() && value.none { it.isWhitespace() }

/** A port: a number from 1 to 65535. */
fun isValidSecondValue(value: String): Boolean = value.toIntOrNull() in 1..65535
