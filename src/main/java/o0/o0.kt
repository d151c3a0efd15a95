package o0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

// o0 = androidx.compose.foundation.lazy

typealias b_2 = LazyItemScope
typealias q_2 = LazyListItemInfo
typealias z_2 = LazyListState
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

/** LazyListState.layoutInfo (the compiled code reads the LazyListMeasureResult behind it) */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** LazyListMeasureResult.visibleItemsInfo */
val LazyListLayoutInfo.k: List<LazyListItemInfo> get() = visibleItemsInfo

/** LazyListMeasureResult.viewportEndOffset (medium confidence) */
val LazyListLayoutInfo.m_2: Int get() = viewportEndOffset

/** LazyListMeasureResult.totalItemsCount */
val LazyListLayoutInfo.n: Int get() = totalItemsCount

/** LazyListMeasuredItem.key */
val LazyListItemInfo.l: Any get() = key

/** LazyListMeasuredItem.offset (medium confidence) */
val LazyListItemInfo.p: Int get() = offset

/** LazyListMeasuredItem.size (medium confidence) */
val LazyListItemInfo.q: Int get() = size
