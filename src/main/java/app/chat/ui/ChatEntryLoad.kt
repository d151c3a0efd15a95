package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.model.ApiClient
import app.model.AppSettings
import app.model.ChatEntry
import app.model.EntryState
import app.model.Progress

/**
 * Reads the chat of [entry] again from the core through [settings]' apiClient (LoadSettingsJob):
 * [resultState] gets its items as the chat's rows, [pendingState] the items that the rows did not
 * hold before, [progressState] how many were read (app.model.Progress), [cursorState] the
 * selection [selectedIds] without the items that are gone, [errorState] the core's error when the
 * read failed (null otherwise); [loadingState] is true while it reads. With [refresh], [repository]
 * reads the chats again after. Answers true once read, null when the read failed. [style] is not read.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun loadSettings(
    style: TextStyle?, loadingState: MutableState<*>, cursorState: MutableState<*>, progressState: MutableState<*>,
    resultState: MutableState<*>, pendingState: MutableState<*>, errorState: MutableState<*>, entry: ChatEntry,
    repository: EntryState, settings: AppSettings, selectedIds: Set<*>, refresh: Boolean,
): Boolean? {
    val loading = loadingState as MutableState<Any?>
    loading.value = true
    try {
        val read = settings.apiClient.apiGetChat(entry.id, entry.info.chatType(), entry.info.id)
        if (read == null) {
            (errorState as MutableState<Any?>).value = ApiClient.lastError.value
            return null
        }
        val items = read.chatItems
        val before = ((resultState.value as? MergedItems)?.indexInParentItems as? Map<*, *>)?.keys.orEmpty()
        (errorState as MutableState<Any?>).value = null
        (resultState as MutableState<Any?>).value = mergedItems(items)
        (pendingState as MutableState<Any?>).value = items.filter { it.itemId !in before }
        (progressState as MutableState<Any?>).value = Progress(items.size, items.size)
        val ids = items.map { it.itemId }.toSet()
        if (selectedIds.isNotEmpty()) (cursorState as MutableState<Any?>).value = selectedIds.filter { it in ids }.toSet()
        if (refresh) repository.refreshState(read.remoteHostId)
        return true
    } finally {
        loading.value = false
    }
}
