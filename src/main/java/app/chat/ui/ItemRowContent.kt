/*
 * Builds the item lambda for a lazy list. For each index it draws a divider padded by half spacing
 * on both sides, then the chat message row for that item with the shared options, flags and
 * states.
 */
package app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model.Album
import app.model.User2
import app.theme.ThemeUtils

/**
 * index must lie within items, since the list is read by position.
 */
fun ItemRowContent(
    items: List<User2>,
    options: Album,
    enabled: Boolean,
    itemId: Long?,
    selected: MutableState<Boolean>,
    expanded: MutableState<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val halfSpacing = ThemeUtils.HalfSpacing
    ChatBubbleBox.Divider(Modifier.padding(start = halfSpacing, end = halfSpacing))
    ChatScreens.ChatMessageRow(options, enabled, itemId, selected, expanded, item)
}
