/*
 * A history entry's menu body: one item whose tap deletes the entry from the shared list and then
 * closes the menu.
 */
package menus

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import composables.drawWith
import model.HistoryEntry

/** A history entry's menu (kind 10): removes [entry] from [entries] and closes the menu. */
class EntryMenuItems(
    private val entries: SnapshotStateList<*>, private val entry: HistoryEntry, private val menu: MutableState<Any?>, private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        DropdownMenuItem({ Text(platform.localizedString(resources.AppRes.removeTitle)) }, {
            // remove drops the first equal element and does nothing if the entry is already gone,
            // so a repeated tap leaves the list as it is.
            entries.remove(entry)
            menu.value = false
        })
    }
}
