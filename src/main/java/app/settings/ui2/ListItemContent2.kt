/*
 * Lazy-list item content that renders ListComposables.filteredList over its items, in stored order
 * for kind 0 and reversed for any other kind, unless Compose skips the group.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.ChatEntry

class ListItemContent2(
    val items: List<Any>,
    val textState: MutableState<*>,
    val sheetState: State<*>,
    val sheetContent: ChatEntry,
    val headerState: State<*>,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (kind == 0) {
            ListComposables.filteredList(textState, sheetState, sheetContent, headerState, items, composer)
        } else {
            // Same list, passed in reverse order
            val items = items.asReversed()
            ListComposables.filteredList(textState, sheetState, sheetContent, headerState, items, composer)
        }
    }
}
