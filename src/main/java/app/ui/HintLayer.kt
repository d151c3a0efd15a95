package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * The trailing slot of a text field that holds text (see [TextFieldContent]): a clear button,
 * [padding] dp from the field's edge. A tap empties [textState] and passes "" to [onChange]; with
 * [keepFocus] the field keeps the focus (and the keyboard) so its hint shows ready for typing,
 * otherwise the keyboard closes and the focus leaves the field.
 */
class HintLayer(
    private val keepFocus: Boolean,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val textState: MutableState<Any?>,
    private val onChange: Function1<Any?, Unit>,
    private val padding: Float,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val clear = {
            textState.value = TextFieldValue("")
            onChange("")
            if (!keepFocus) {
                keyboard?.hide()
                focusManager.clearFocus()
            }
        }
        val icon = N0.i_2.d(-1250719466, { c: Composer, ch: Int ->
            if (ch and 3 == 2 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                // Tinted by the content colour in effect (LocalContentColor), like Material's default.
                val tint = c.consume(A0.a0_2.a).value.toLong()
                A0.d1_2.b(Icons.Default.Close, null, null, tint, c, 0, 4)
            }
        }, composer)
        A0.a1_2.a(clear, Modifier.padding(end = padding.dp), true, null, icon, composer, 0, 8)
    }
}
