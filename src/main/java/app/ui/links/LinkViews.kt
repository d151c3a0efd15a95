/*
 * Draws a link as selectable, full-width, padded text inside drawWith, which compiled callers
 * reach with their composer.
 */
package app.ui.links

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A link shown as text that can be selected, drawn with the composer as compiled bodies call it. */
object LinkViews {
    /**
     * large picks bodyLarge over bodySmall; a null modifier falls back to the empty Modifier
     * before full width and 16 dp padding are added.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun linkView(
        text: String, large: Boolean, modifier: Modifier?, onShare: Any?, color: Long, copyable: Boolean, extra: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = drawWith(composer) {
        // SelectionContainer lets the user select and copy the link's text.
        SelectionContainer {
            Text(
                text, (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
                style = if (large) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodySmall,
            )
        }
    }
}
