/*
 * Draws a full-width, padded block of text that the user can select, using a monospaced font when
 * monospace is set.
 */
package app.panels

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import app.surface.drawComposable

/** A block of [text] that can be selected, with [padding] around it (monospaced where [monospace]). */
@Suppress("UNUSED_PARAMETER")
fun TextPanel(
    text: String, monospace: Boolean, modifier: Modifier?, padding: PaddingValues, color: Long, centered: Boolean, style: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = drawComposable(composer) {
    // A null modifier falls back to an empty Modifier, so fillMaxWidth and padding still apply to
    // the selection container.
    SelectionContainer((modifier ?: Modifier).fillMaxWidth().padding(padding)) {
        // A null fontFamily leaves the font to the style the Text inherits.
        Text(text, fontFamily = if (monospace) FontFamily.Monospace else null)
    }
}
