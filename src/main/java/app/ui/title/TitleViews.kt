/*
 * Draws a view's title as full-width headline text through drawWith and the caller's composer,
 * with the caller choosing centering, boldness and vertical padding.
 */
package app.ui.title

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A view's title, drawn with the composer as compiled bodies call it. */
object TitleViews {
    /**
     * changed and defaults are taken but not read; a null modifier falls back to the empty
     * Modifier.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun title(text: String, modifier: Modifier?, centered: Boolean, padding: Float, bold: Boolean, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            // Horizontal padding is fixed at 16 dp while padding sets the vertical one, so padding
            // = 8f gives 8 dp above and below; a false bold or centered passes null, which leaves
            // the typography's weight or Text's default alignment in place.
            Text(
                text, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = padding.dp),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = if (bold) FontWeight.Bold else null,
                textAlign = if (centered) TextAlign.Center else null,
            )
        }
}
