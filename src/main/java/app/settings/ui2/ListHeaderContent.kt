/*
 * Lazy-list item content that passes its chat entries, title modifier and state to
 * ListComposables.entrySection, or skips the group when nothing changed.
 */
package app.settings.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.model.ChatEntry

class ListHeaderContent(
    val items: List<ChatEntry>,
    val title: Modifier,
    val state: State<*>,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // 0x11 is 17, so changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and
        // always recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val chatItemList = items
            val p = title
            val dismissState = state
            ListComposables.entrySection(chatItemList, p, dismissState, composer)
        }
    }
}
