/*
 * Wraps a section's text in a three-argument function that draws it, selectable, through the
 * composer it is handed, so untyped callers can run it like any compiled body.
 */
package app.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A section's content that shows [text] (kinds 14 and 15 draw it alike), selectable. */
class TextSectionContent(private val text: String?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The composer argument must be a Composer or the cast throws; a null text shows as an
        // empty line.
        drawWith(composer as Composer) { SelectionContainer { Text(text ?: "", Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) } }
        return Unit
    }
}
