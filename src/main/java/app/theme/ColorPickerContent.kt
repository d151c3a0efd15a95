/*
 * Draws a colour picker and keeps three caller-owned states in step: the chosen colour, the hex
 * text and whether the picker is shown. A swatch tap goes through pick, which writes both colour
 * and code. Typing writes the text at once but the colour only when parse accepts it, so the field
 * can hold text that is not yet a colour. OK only clears shown, and the caller reads selected
 * afterwards.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.ColorOption
import app.surface.drawComposable

/**
 * The color picker of a setting's [option]: swatches and the color's hex code. A swatch or a valid
 * code sets [selected] (ARGB, as a Long) and [hex]; OK closes it ([shown] false).
 */
class ColorPickerContent(
    private val selected: androidx.compose.runtime.MutableState<Any?>, private val option: ColorOption,
    private val hex: androidx.compose.runtime.MutableState<Any?>, private val shown: androidx.compose.runtime.MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        // Until selected holds a Long, the option's own colour counts as current, so its swatch
        // gets the border and its code fills the field.
        val current = (selected.value as? Long) ?: option.color
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(option.name)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (swatch in SWATCHES) {
                    Box(
                        Modifier.size(32.dp).background(Color(swatch.toInt()), CircleShape)
                            .border(if (swatch == current) 2.dp else 0.dp, Color.Gray, CircleShape)
                            .clickable { pick(swatch) },
                    )
                }
            }
            // Typed text in hex wins over the formatted code of current, so a half-typed "#43A"
            // stays as typed instead of being replaced.
            OutlinedTextField(
                value = (hex.value as? String) ?: current?.let(::hexOf).orEmpty(),
                onValueChange = { text ->
                    hex.value = text
                    parse(text)?.let { selected.value = it }
                },
                singleLine = true,
            )
            TextButton(onClick = { shown.value = false }) { Text("OK") }
        }
    }

    private fun pick(color: Long) {
        // The hex is written as well, so the field shows the tapped swatch's code rather than
        // older typed text.
        selected.value = color
        hex.value = hexOf(color)
    }

    companion object {
        /** The swatches offered: red, orange, yellow, green, blue, purple, grey. */
        private val SWATCHES = longArrayOf(0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF757575)

        /** [color] as "#AARRGGBB". */
        fun hexOf(color: Long): String = "#%08X".format(color and 0xFFFFFFFFL)

        /** The ARGB color of a "#RRGGBB" or "#AARRGGBB" code, null when it is neither. */
        fun parse(text: String): Long? {
            val digits = text.trim().removePrefix("#")
            // Text that is not hexadecimal, or is empty once "#" is removed, gives null here and
            // leaves selected unchanged.
            val value = digits.toLongOrNull(16) ?: return null
            return when (digits.length) {
                // Six digits get full alpha: "#43A047" becomes 0xFF43A047.
                6 -> 0xFF000000L or value
                8 -> value
                else -> null
            }
        }
    }
}
