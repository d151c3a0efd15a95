/*
 * Fills a lazy list with three regions in a fixed order: one leading item built by ChatListHeader,
 * then one row per entry of the KEY list while the header group is not collapsed, then one
 * trailing item built by SectionLambda. The class only holds values. Its invoke is what emits the
 * items into whatever LazyListScope it is given. Apart from header.isCollapsed and KEY.value,
 * every constructor value is passed unchanged into one of the three builders.
 */
package app.sync

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ui.ListItemGetter
import app.chat.ui.UiEventLambda
import compose.ComposableIcon
import kotlinx.coroutines.CoroutineScope
import lists.ItemKeyProvider
import app.call.messages.SectionLambda
import app.model.Album
import model.ChatDetail
import model.GroupInfo
import app.model.User2

/**
 * Most of the header's callbacks and states go only to ChatListHeader. rowState and onRowChange go
 * only to the rows, and the footer actions and `$showScrollBar` go only to SectionLambda, so a
 * change to one region's parameters does not reach the others.
 */
public class ChatListContent(
    val header: GroupInfo,
    val KEY: State<List<Any?>>,
    val `$onHeaderRefresh`: Album,
    val `$totalMessages`: (Any?) -> Unit,
    val `$renderQueuedMessage`: List<Any?>,
    val `$onScrollThresholdRefresh`: () -> Unit,
    val `$onScrollThresholdPagination`: () -> Unit,
    val `$totalAvailableMessages`: ChatDetail,
    val `$hasMoreMessages`: () -> Unit,
    val `$onCopyRequest`: () -> Unit,
    val `$activeDialogContext`: CoroutineScope,
    val `$activeDialogType`: MutableState<Any?>,
    val onFirstHeaderAction: () -> Unit,
    val onSecondHeaderAction: () -> Unit,
    val onThirdHeaderAction: () -> Unit,
    val user: User2,
    val firstHeaderState: MutableState<Any?>,
    val onFirstHeaderChange: (Any?) -> Unit,
    val secondHeaderState: MutableState<Any?>,
    val onSecondHeaderChange: (Any?) -> Unit,
    val thirdHeaderState: MutableState<Any?>,
    val onFourthHeaderAction: () -> Unit,
    val fourthHeaderState: MutableState<Any?>,
    val rowState: MutableState<Any?>,
    val onRowChange: (Any?) -> Unit,
    val `$showScrollBar`: Boolean,
    val onFirstFooterAction: () -> Unit,
    val onSecondFooterAction: () -> Unit,
    val onThirdFooterAction: () -> Unit,
) : (LazyListScope) -> Unit {
    public override fun invoke(`$this$LazyColumnWithScrollBar`: LazyListScope) {
        val lazyColumn = `$this$LazyColumnWithScrollBar`
        lazyColumn.item(content = ComposableIcon(ChatListHeader(`$onHeaderRefresh`, header, `$totalMessages`, `$renderQueuedMessage`, `$onScrollThresholdRefresh`, `$onScrollThresholdPagination`, `$totalAvailableMessages`, `$hasMoreMessages`, `$onCopyRequest`, `$activeDialogContext`, `$activeDialogType`, onFirstHeaderAction, onSecondHeaderAction, onThirdHeaderAction, user, firstHeaderState, onFirstHeaderChange, secondHeaderState, onSecondHeaderChange, thirdHeaderState, onFourthHeaderAction, fourthHeaderState), true, 450756825))

        // When the header reports collapsed, the row section is skipped entirely and the list
        // holds just the header and footer items.
        if (!header.isCollapsed) {
            // The State is read once, so the count, key provider, item getter and row content
            // below all work on the same list instance.
            val messages = KEY.value
            // The row count equals the list size, so an empty list adds no rows.
            // ModeratorRowContent also gets header, rowState, onRowChange and the album value
            // alongside the list.
            lazyColumn.items(messages.size,
                ItemKeyProvider(29, UiEventLambda(5), messages),
                ListItemGetter(3, messages),
                ComposableIcon(ModeratorRowContent(messages, header, rowState, onRowChange, `$onHeaderRefresh`), true, -632812321)
            )
        }

        // The footer is added last whether or not the rows were skipped, so it always follows the
        // header and any rows.
        lazyColumn.item(content = ComposableIcon(SectionLambda(header, `$showScrollBar`, onFirstFooterAction, onSecondFooterAction, onThirdFooterAction), true, 601059458))
    }
}
