/*
 * Supplies sticky header content for a lazy list, ignoring the index and always showing
 * ListStickyHeader.
 */
package app.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object StickyHeaderContent {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        ListStickyHeader()
    }
}
