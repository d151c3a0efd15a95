/*
 * A composable slot that rebuilds a password field's decoration on each call. It forwards the
 * current text, the inner field, the interaction source, the colors, the negated isValid flag, a
 * placeholder renderer and a visibility suffix to I3.c.
 */
package app.callbacks

import A0.I3
import app.chat.ui.ContentRenderer2
import app.chat.ui.PasswordFieldSuffix
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

class PasswordFieldSlot(
    private val textState: MutableState<TextFieldValue>,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val isValid: MutableState<Boolean>,
    private val placeholder: String,
    private val derivedState: MutableState<Boolean>,
    private val visibilityTransition: Painter,
    private val tint: Color,
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Because this call reads textState.value and isValid.value, the slot recomposes when
        // either state changes.
        I3.c(
            textState.value.text,
            innerTextField,
            true,
            true,
            interactionSource,
            !isValid.value,
            null,
            ContentRenderer2(placeholder, 3),
            null,
            PasswordFieldSuffix(derivedState, visibilityTransition, tint),
            null,
            colors,
            I3.g(0.dp, 0.dp),
        )
    }
}
