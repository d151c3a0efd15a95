/*
 * Fills a lazy list with one entry per element of the list held by itemsState. The constructor
 * only stores states, callbacks and row builders. invoke reads the current item list, builds key
 * and content-type lookups over it, and hands every stored value unchanged to
 * MessageListItemComposable, which draws each entry. Because invoke reads itemsState.value when it
 * runs, the size and keys come from the list as it is when the LazyListScope block executes.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.keys.ItemKeyLambda
import app.lambdas.ContentLambda
import app.lazy.IndexedContentType
import app.material.IndexedKeyLambda
import app.model.AccountRepository
import app.model.Album
import app.model.ChatInfo
import app.model.ChatLayoutState

/**
 * Instances serve as the LazyListScope builder block itself; each invocation appends items and
 * keeps nothing between calls.
 */
class LazyItemsContent(
    val itemsState: State<Any?>,
    val selectedState: State<Any?>,
    val expandedState: MutableState<Any?>,
    val itemHeader: (Any?) -> Any?,
    val visibleState: MutableState<Any?>,
    val sortSpec: ChatInfo,
    val filterState: MutableState<Any?>,
    val itemRow: (Any?) -> Any?,
    val onItemClick: () -> Any?,
    val paging: ChatLayoutState,
    val focusState: State<Any?>,
    val errorState: MutableState<Any?>,
    val sectionMeta: AccountRepository,
    val itemId: Long?,
    val styleSpec: Album,
    val pinnedState: MutableState<Any?>,
    val hiddenState: MutableState<Any?>,
    val dragState: State<Any?>,
    val onLongPress: (Any?, Any?) -> Any?,
    val footerRow: (Any?) -> Any?,
    val onSwipe: (Any?, Any?) -> Any?,
    val placeholderRow: (Any?) -> Any?,
    val emptyRow: (Any?) -> Any?,
    val onReorder: (Any?, Any?) -> Any?,
    val dividerRow: (Any?) -> Any?,
    val loadingRow: (Any?) -> Any?,
    val countState: MutableState<Any?>,
    val groupHeader: (Any?) -> Any?,
    val groupRow: (Any?, Any?, Any?) -> Any?,
    val trailingRow: (Any?) -> Any?,
    val onSelect: (Any?, Any?) -> Any?,
    val leadingRow: (Any?) -> Any?,
    val onDismiss: (Any?, Any?) -> Any?,
    val stickyRow: (Any?) -> Any?,
    val onRefresh: (Any?, Any?) -> Any?,
    val subtitleRow: (Any?) -> Any?,
    val badgeRow: (Any?) -> Any?,
    val scrollFling: (Any?, Any?, Any?, Any?) -> Any?,
    val onScroll: (Any?, Any?) -> Any?,
    val onReset: (Any?, Any?) -> Any?,
    val isReversed: Boolean,
    val isCompact: Boolean,
    val flagState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(items: LazyListScope) {
        // The cast throws if itemsState does not currently hold an ItemListState, and itemsList
        // must then be a List; an empty list yields zero entries rather than a failure.
        val itemsValue = itemsState.value as ItemListState
        val itemsList = itemsValue.items
        val keySelector = ItemKeyLambda(12)
        val count = (itemsList as List<*>).size
        // Key and content-type lookups close over the same itemsList used for count, so every
        // index they receive lies within that list.
        val key = IndexedKeyLambda(21, keySelector, itemsList)
        val contentType = IndexedContentType(itemsList, 1)
        val itemContent = MessageListItemComposable(
            itemsList,
            itemsValue,
            selectedState,
            expandedState,
            itemHeader,
            visibleState,
            sortSpec,
            filterState,
            itemRow,
            onItemClick,
            paging,
            focusState,
            errorState,
            sectionMeta,
            itemId,
            styleSpec,
            pinnedState,
            hiddenState,
            dragState,
            onLongPress,
            footerRow,
            onSwipe,
            placeholderRow,
            emptyRow,
            onReorder,
            dividerRow,
            loadingRow,
            countState,
            groupHeader,
            groupRow,
            trailingRow,
            onSelect,
            leadingRow,
            onDismiss,
            stickyRow,
            onRefresh,
            subtitleRow,
            badgeRow,
            scrollFling,
            onScroll,
            onReset,
            isReversed,
            isCompact,
            flagState
        )
        // count, key and contentType are passed in the order LazyListScope.items takes them, with
        // the item content wrapped in ContentLambda.
        items.items(count, key, contentType, ContentLambda(itemContent, true, -1091073711))
    }
}
