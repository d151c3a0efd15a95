/*
 * Draws a history entry's text, and a dropdown menu whose open flag is a MutableState<Any?> that
 * its content can also write.
 */
package messages

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composables.drawWith
import model.HistoryEntry

/** A history entry's text. */
fun EntryContent(entry: HistoryEntry, composer: Composer, changed: Int) = drawWith(composer) { Text(entry.text) }

/** A popup menu shown while [expanded] is true; [content] draws its items. */
@Suppress("UNCHECKED_CAST")
fun PopupMenu(
    expanded: MutableState<Any?>, modifier: Modifier?, offset: Long, properties: Any?, content: Function3<*, *, *, *>, composer: Composer,
    changed: Int, defaults: Int,
) = drawWith(composer) {
    // Only a value equal to true opens the menu, so null or any non-Boolean keeps it closed. A
    // dismiss writes false, and the content runs with change bits 0.
    DropdownMenu(expanded.value == true, { expanded.value = false }, modifier ?: Modifier) {
        (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
    }
}
