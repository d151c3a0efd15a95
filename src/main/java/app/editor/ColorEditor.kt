/*
 * Draws the theme's four tones as one swatch-and-name row each, stacked in a column with 16 dp of
 * side padding, using the composer the caller already holds. Only the four colours are read; the
 * other arguments come from the caller.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ScreenTab
import app.theme.ThemeColors
import app.ui.Swatch
import app.ui.ThemePalette
import composables.drawWith

/** The theme's tones (accent, accent text, background, text), a swatch each with its name. */
object ColorEditor {
    /**
     * Runs its body through drawWith on the caller's composer.
     */
    @JvmStatic
    fun editor(
        colors: ThemeColors, style: ScreenTab, palette: ThemePalette, accent: Color, accentText: Color, background: Color, text: Color,
        onPaletteChange: (Any?) -> Unit, onEdit: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = drawWith(composer) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            // The list's order sets the rows, top to bottom: Accent first, Text last.
            for ((name, color) in listOf("Accent" to accent, "Accent text" to accentText, "Background" to background, "Text" to text)) {
                Row(verticalAlignment = Alignment.CenterVertically) { Swatch(color); Text(name) }
            }
        }
    }
}
