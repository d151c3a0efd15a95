package app.ui

import androidx.compose.runtime.MutableState
import app.chat.ui.ChatItemLists
import app.chat.ui.ContactHolder
import app.model.AppSettings
import listeners.ListenerHolder

/** The chat screen's states that a reload (ReloadCoroutine) sets again. */
object FlagsHolder {
    /**
     * After the open chat was read again: [items] gets its items (oldest first), [newestId] the id
     * of its newest item, [hasSelection] whether any of [selectedIds] is still among them (none
     * when [clear]), [loaded] true and [loading] false; [listener] hears the items when [notify].
     * [settings] and [clipboard] are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun update(
        items: MutableState<Any?>, notify: Boolean, loading: MutableState<Boolean>, newestId: MutableState<Long?>, listener: ListenerHolder?,
        settings: AppSettings?, hasSelection: MutableState<Boolean>, loaded: MutableState<Boolean?>, clipboard: MutableState<ContactHolder?>,
        selectedIds: Set<Any?>, clear: Boolean,
    ) {
        val read = ChatItemLists.items
        items.value = read
        newestId.value = read.lastOrNull()?.itemId
        val ids = read.mapTo(HashSet<Any?>()) { it.itemId }
        hasSelection.value = !clear && selectedIds.any { it in ids }
        loaded.value = true
        loading.value = false
        if (notify) listener?.onChange?.invoke(read)
    }
}
