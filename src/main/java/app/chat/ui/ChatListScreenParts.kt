package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ChatCallback
import kotlinx.coroutines.CoroutineScope

/** An entry of ChatListScreen's list: a chat's [name] with the [icon] that the user set for it (an emoji or initials; none: null). */
class ConfigurableChatIcon(@JvmField val name: String, @JvmField val icon: String? = null)

/** The listener that ChatListScreen's entries tell when one is picked. */
class Settings(@JvmField val onPick: (ConfigurableChatIcon) -> Unit)

/** A list's content type of an index (kind 0: the default, none for every entry), as LazyListScope.items takes it. */
class PacketHandler(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * ChatListScreen's entry content (the list's item lambda: item scope, index): entry [index] of [items], its icon
 * and name spaced by [itemSpacing]; a tap runs [searchState]'s callback and [listenerState]'s listener with it.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatItemContent(
    items: List<ConfigurableChatIcon>, selectionState: MutableState<ChatItems?>, itemsState: MutableState<List<ConfigurableChatIcon>>,
    searchState: MutableState<ChatCallback?>, contactRepository: AccountRepository, chatSession: Album, scope: CoroutineScope,
    listenerState: MutableState<Settings?>, listeners: f0.d_2, itemSpacing: Float,
): (LazyItemScope, Int, Composer, Int) -> Unit = { _, index, composer, _ ->
    val entry = items[index]
    composables.drawWith(composer) {
        Row(Modifier.fillMaxWidth().clickable { searchState.value?.invoke(entry); listenerState.value?.onPick?.invoke(entry) }.padding(16.dp, itemSpacing.dp)) {
            entry.icon?.let { Text(it, Modifier.padding(end = 8.dp)) }
            Text(entry.name)
        }
    }
}
