/*
 * Draws one footer line through drawWith on the given composer: the text spans the full width
 * inside 8 dp of padding, is centred in the theme's small body style and is cut off after maxLines
 * lines.
 */
package app.footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A screen's footer line. */
object FooterTexts {
    /** appText(kind, maxLines, color, composer, text): [text] centred in small type. */
    @JvmStatic
    fun appText(@Suppress("UNUSED_PARAMETER") kind: Int, maxLines: Int, @Suppress("UNUSED_PARAMETER") color: Long, composer: Composer, text: String) =
        drawWith(composer) {
            // The caller's maxLines goes straight to Text, so 1 keeps the footer to a single line.
            Text(
                text, Modifier.fillMaxWidth().padding(8.dp), style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center, maxLines = maxLines,
            )
        }
}
