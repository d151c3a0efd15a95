package chatlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.ui.AdapterRow
import app.chat.ui.drawAdapterRow
import composables.drawWith
import app.chat.ui.stateText
import app.model.ChatEntry
import app.model.ChatInfo
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Star

/** The chat list's rows that ComposableLambdaAdapter restarts (kinds 20 to 23). */
object ChatListItems {
    /** A chat's row: its name and last entry's chat; a tap opens it ([onClick]); [onLongClick] is its menu. */
    @JvmStatic
    fun chatItem(info: ChatInfo, entry: ChatEntry, onClick: () -> Any?, onLongClick: () -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
        AdapterRow(info.displayName, entry.info.displayName.takeIf { it != info.displayName }, Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }, null)
    }

    /** The list's layout row of remote host [rhId]: [content] drawn for [layout]; a tap runs [onClick]. */
    @JvmStatic
    fun layoutItem(content: Function2<*, *, *>, layout: app.model.ChatLayoutState, rhId: Long?, onClick: () -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
        Box(Modifier.clickable { onClick() }) { @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    }

    /** A chat's row from the cache [cache]: the entry's name; a tap opens it; [onLongClick] is its menu. */
    @JvmStatic
    fun cachedChatItem(cache: app.ui.StateCache, entry: ChatEntry, onClick: () -> Any?, onLongClick: () -> Any?, composer: Composer, changed: Int) = drawWith(composer) {
        AdapterRow(entry.info.displayName, null, Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }, null)
    }

    /** A flag's row of remote host [rhId]: [flag]'s name and value; a tap puts it in [selected]. */
    @JvmStatic
    fun flagItem(rhId: Long?, selected: MutableState<*>, flag: app.model.SettingsFlag, other: MutableState<*>, composer: Composer, changed: Int) =
        drawAdapterRow(composer, flag.name, if (selected.value == flag) "✓" else stateText(other)) {
            @Suppress("UNCHECKED_CAST") (selected as MutableState<Any?>).value = flag
        }


    /** A chat's actions (ComposableCallAdapter kind 6): the entry's name, then its four actions as buttons (open, read, favourite, delete, as the list's menu runs them). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun chatActions(cache: app.ui.StateCache, entry: ChatEntry, onOpen: () -> Unit, onRead: () -> Unit, onFavourite: () -> Unit, onDelete: () -> Unit) =
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Text(entry.info.displayName, androidx.compose.ui.Modifier.weight(1f).clickable(onClick = onOpen))
            androidx.compose.material3.IconButton(onRead) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Done, null) }
            androidx.compose.material3.IconButton(onFavourite) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Star, null) }
            androidx.compose.material3.IconButton(onDelete) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Delete, null) }
        }
}
