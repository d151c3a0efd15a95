package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Album
import app.model.User2

/** The row divider of app.compose, under the name the chat's row lambdas use. */
typealias ChatBubbleBox = app.compose.ChatBubbleBox

/** Rows of the chat's lists. */
object ChatScreens {
    /** A user's row in [options]' chat: its name, its full name while [expanded]; a click (when [enabled]) toggles [selected]. */
    @Composable
    fun ChatMessageRow(options: Album, enabled: Boolean, itemId: Long?, selected: MutableState<Boolean>, expanded: MutableState<Boolean>, item: User2) {
        Column(Modifier.fillMaxWidth().clickable(enabled) { selected.value = !selected.value }.padding(12.dp)) {
            Text(item.displayName)
            if (expanded.value && item.fullName.isNotEmpty()) Text(item.fullName)
        }
    }
}
