@file:Suppress("unused")

package pager

// pager: androidx.compose.foundation.lazy under the tree's short names (the list state of a lazy
// list). Used only by Java callers, whose uses are edited to the real members: pageState() =
// layoutInfo, .items = visibleItemsInfo, .itemCount = totalItemsCount, .viewportEnd =
// viewportEndOffset, .afterPadding = afterContentPadding, PageInfo .size / .index = size / index.
// PageCounts = LazyListScrollPosition (internal): counts.index / counts.offset are read through
// firstVisibleItemIndex / firstVisibleItemScrollOffset.

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ContentHolder = LazyListState
typealias PageInfo = LazyListItemInfo
