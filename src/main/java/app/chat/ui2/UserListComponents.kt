package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.User2

/** The profile picker's list of profiles, as ChatListContent redraws it. */
object UserListComponents {
    /** [user]'s profile row (app.chat.ui.ComposeLambda2 kind 5): its name (bold where [selected]) and unread count; a tap hands [user] to [onClick]. */
    @JvmStatic
    @Composable
    fun UserItem(user: app.model.UserInfo, selected: Boolean, modifier: Modifier, onClick: (Any?) -> Any?) =
        androidx.compose.foundation.layout.Row(modifier.fillMaxWidth().clickable { onClick(user) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(user.user.displayName, Modifier.weight(1f), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            if (user.unreadCount > 0) Text(user.unreadCount.toString())
        }

    /** A profile row's height, in dp (ComposableWrapper reads it). */
    @JvmField
    val rowHeight: Float = 48f

    /**
     * The profiles of [items] (the active one in bold) while [isExpanded]; a click on one hands it
     * to [onSelect]. [timestamp] is when the list was read, which the rows don't show.
     */
    @JvmStatic
    @Composable
    fun userList(items: List<*>, timestamp: Long, isExpanded: Boolean, onSelect: (Any?) -> Unit) {
        if (!isExpanded) return
        Column(Modifier.fillMaxWidth()) {
            for (user in items.filterIsInstance<User2>()) {
                Text(
                    user.displayName,
                    Modifier.fillMaxWidth().clickable { onSelect(user) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    fontWeight = if (user.activeUser) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
