package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import app.surface.drawComposable

/** Writes a layout node's key hash (Updater.set of the hash): see A0.Q_2.o. */
fun applyCompositeKeyHash(hash: Int, composer: Composer, hash2: Int, setter: Function2<*, *, *>) = A0.Q_2.o(hash, composer, hash2, setter)

/** Material 3's text field pieces, as compiled bodies call them with their composer. */
object TextFieldStyle {
    /** The field's colours: the container [containerColor] (the other values leave the defaults). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun colors(textColor: Long, containerColor: Color, a: Long, b: Long, c: Long, d: Long, e: Long, composer: Composer, changed: Int): TextFieldColors =
        (@Composable { TextFieldDefaults.colors(focusedContainerColor = containerColor, unfocusedContainerColor = containerColor) } as (Composer, Int) -> TextFieldColors)(composer, 0)

    /**
     * The decoration of a field: [innerTextField] with [value]'s [placeholder] and [trailingIcon]
     * (composable lambdas as compiled bodies pass them), in [colors] with [contentPadding].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun decorationBox(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean, interactionSource: MutableInteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, colors: TextFieldColors,
        contentPadding: PaddingValues, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = drawComposable(composer) {
        fun slot(f: Any?): (@Composable () -> Unit)? = (f as ((Composer, Int) -> Unit)?)?.let { g -> @Composable { g(androidx.compose.runtime.currentComposer, 0) } }
        TextFieldDefaults.DecorationBox(
            value, slot(innerTextField)!!, enabled, singleLine, VisualTransformation.None, interactionSource, isError,
            placeholder = slot(placeholder), trailingIcon = slot(trailingIcon), colors = colors, contentPadding = contentPadding,
        )
    }
}
