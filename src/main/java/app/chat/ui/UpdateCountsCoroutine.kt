/*
 * Marks busy and scrolls the list to the item just after count, passing the negated size as the
 * scroll offset. It then replaces the offset set with a set holding only id.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.helpers.singletonIdSet
import app.util.MutableInt

suspend fun updateCountsCoroutine(
    busy: MutableState<Boolean>,
    list: MutableState<LazyListState>,
    size: State<Int>,
    offset: MutableState<Set<Long>>,
    count: MutableInt,
    items: State<List<*>>,
    id: Long
) {
    busy.value = true
    val holder = list.value
    // Clamps the target to the last index. With 10 items and a count of 12, the scroll goes to
    // index 9 rather than 13.
    val n = minOf(items.value.lastIndex, count.value + 1)
    val minusOffset = -size.value
    holder.scrollToItem(n, minusOffset)
    val liveIds = singletonIdSet(id)
    offset.value = liveIds
}
