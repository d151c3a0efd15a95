package app.registry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * R8-merged static facade; the members here are kotlin.LazyKt's lazy (the class's other members
 * are the app's).
 */
object CardScreen {
    /** The current profile's card: its name over its full name (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderCard(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        val user = app.model.AppSettings.currentUser.value ?: return@drawWith
        androidx.compose.foundation.layout.Column { androidx.compose.material3.Text(user.displayName); if (user.fullName.isNotEmpty()) androidx.compose.material3.Text(user.fullName) }
    }

    /**
     * A contact's card in a group (SwitchableScreenLambda kind 1): the contact's name over the group's; a tap gives
     * [onOpen] the contact; while [showAction], a second button gives [onAction] the group ([enabled]: both can be used).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun card(contact: app.model.Contact, group: app.model.GroupInfo, onOpen: (Any?) -> Any?, onAction: (Any?) -> Any?, showAction: Boolean, enabled: Boolean) =
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled) { onOpen(contact) }.padding(16.dp, 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                androidx.compose.material3.Text(contact.localDisplayName)
                androidx.compose.material3.Text(group.groupProfile.displayName, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            }
            if (showAction) androidx.compose.material3.TextButton({ onAction(group) }, enabled = enabled) { androidx.compose.material3.Text(group.groupProfile.displayName) }
        }

    /** Opens the chat [chatId] of [model] (the item [itemId] of [time] in it; [options] say how). */
    @JvmStatic
    fun open(model: app.model.ChatScreenModel, chatId: Long, itemId: Long?, time: Any?, options: app.model.OpenOptions) {
        val chat = model.chats.value.firstOrNull { it.chatInfo.id == chatId } ?: return
        state.AppCore.currentChatId.value = model.chatKey(chat)
    }

    /** A card with [value]; a tap runs [onClick] unless not [enabled] (app.player.ValueCard). */
    @JvmStatic
    fun cardContent(value: Int, changed: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, enabled: Boolean) =
        composables.drawWith(composer) { app.player.ValueCard(value, onClick, enabled) }

    /** The members' picker of [group] of [rhId]'s host, [creating] when the group was just made (app.sync.ModalDialogLauncher mode 1, after SessionLoader); [close] closes it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun cardContent(rhId: Long?, group: app.model.GroupInfo, creating: Boolean, settings: app.model.AppSettings, close: () -> Unit) =
        app.sync.AddMembersView(rhId, group, creating, close)

    /** The card of [group] of [rhId]'s host: its info, which [close] closes (app.chat.ui.ModalContentLambda kinds 0 and 2). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(rhId: Long?, group: app.model.GroupInfo, closeable: Boolean, settings: app.model.AppSettings, close: () -> Unit) =
        app.chat.ui.GroupInfoModal(group.groupId, close)

    /** A group's card (BoundContentComposable mode 0): its name, and [state]'s value under it while [expanded]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(group: app.model.GroupInfo, state: androidx.compose.runtime.MutableState<*>, expanded: Boolean) =
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(group.groupProfile.displayName)
            if (expanded) androidx.compose.material3.Text(state.value?.toString() ?: "")
        }

    /**
     * Contacts to add to [group] (RecomposeCall kind 0): each of [contacts] with a check that [selected] holds;
     * checking runs [onAdd] with its id, unchecking [onRemove]; all greyed out unless [enabled].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun SelectableCards(contacts: List<*>, selected: app.state.ItemList, group: app.model.GroupInfo, enabled: Boolean, onAdd: (Any?) -> Any?, onRemove: (Any?) -> Any?) =
        androidx.compose.foundation.layout.Column {
            for (c in contacts) {
                val contact = c as? app.model.Contact ?: continue
                val checked = contact.contactId in selected
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    androidx.compose.material3.Checkbox(checked, { if (it) onAdd(contact.contactId) else onRemove(contact.contactId) }, enabled = enabled)
                    androidx.compose.material3.Text(contact.localDisplayName)
                }
            }
        }

    /**
     * The add-members screen of [group] (ComposeRouteCall): [contacts] to pick into [selected]; Invite runs [submit]
     * while some are picked and [syncing] is not true, Cancel runs [close]. The other callbacks are the caller's.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun Screen(
        group: app.model.GroupInfo, enabled: Boolean, contacts: List<*>, selected: app.state.ItemList, count: androidx.compose.runtime.MutableState<*>,
        expanded: Boolean, syncing: androidx.compose.runtime.MutableState<*>, close: () -> Any?, submit: () -> Any?, callback: () -> Any?,
        callback2: () -> Any?, memberOf: (Any?) -> Any?, hide: (Any?) -> Any?, show: () -> Any?,
    ) = androidx.compose.foundation.layout.Column {
        androidx.compose.material3.Text(group.groupProfile.displayName, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
        SelectableCards(contacts, selected, group, enabled, { selected.add(it as Long) }, { selected.remove(it as Long) })
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton({ close() }) { androidx.compose.material3.Text("Cancel") }
            androidx.compose.material3.TextButton({ submit() }, enabled = selected.isNotEmpty() && syncing.value != true) { androidx.compose.material3.Text("Invite") }
        }
    }

    /** lazy(initializer), synchronized. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** lazy(mode, initializer). */
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** The normalized horizontal convolution of the whole image (kernels wider than a row). */
    @JvmStatic
    fun convolveBytes(kernel: app.kernel.IntKernel, input: planes.BytePlane, output: planes.BytePlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, true, false)

    @JvmStatic
    fun convolveShorts(kernel: app.kernel.IntKernel, input: planes.ShortPlane, output: planes.ShortPlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, true, false)

    /** The normalized vertical convolution of the whole image (kernels taller than the image). */
    @JvmStatic
    fun convolveBytesVertical(kernel: app.kernel.IntKernel, input: planes.BytePlane, output: planes.BytePlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, false, false)

    @JvmStatic
    fun convolveShortsVertical(kernel: app.kernel.IntKernel, input: planes.ShortPlane, output: planes.ShortPlane) =
        views.BaseViewItem.convolveNormalized(kernel, input, output, false, false)

    /** Size(width, height), packed (width in the high 32 bits). */
    @JvmStatic
    fun size(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue

    /**
     * A message's card (FileUploadComposable's mode 0): [icon] beside [item]'s bubble in [chat]; [mode] COMPACT
     * leaves the icon out. [repository], [allowed], [timeout], [state] and [expanded] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cardContent(
        repository: app.model.AccountRepository, chat: app.model.ChatInfo, item: app.model.MessageItem, mode: app.model.DisplayMode,
        allowed: app.model.FeatureAllowed, timeout: Long, icon: androidx.compose.ui.graphics.painter.Painter,
        state: androidx.compose.runtime.State<*>, expanded: androidx.compose.runtime.MutableState<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            if (mode != app.model.DisplayMode.COMPACT) androidx.compose.material3.Icon(icon, null)
            app.chat.ui.MessageBubble(item, false, true, app.chat.ui.BubblePosition.LAST, chat = chat)
        }
    }

    /** The per-profile theme editor's palette body (ThemeModeContent variant 0) in a column; [onModeChange] saves. */
    @JvmStatic
    fun actionsPanel(items: app.ui.StateCache, override: app.theme.ThemeModeOverride, mode: app.theme.ThemeMode?, state: androidx.compose.runtime.MutableState<*>, onModeChange: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        themeEditor(items, override, mode, state, onModeChange, composer, 0)

    /** The custom-palette body of the theme editor (ThemeModeContent variant 1). */
    @JvmStatic
    fun actionsBar(items: app.ui.StateCache, override: app.theme.ThemeModeOverride, mode: app.theme.ThemeMode?, state: androidx.compose.runtime.MutableState<*>, onModeChange: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        themeEditor(items, override, mode, state, onModeChange, composer, 1)

    @Suppress("UNCHECKED_CAST")
    private fun themeEditor(items: app.ui.StateCache, override: app.theme.ThemeModeOverride, mode: app.theme.ThemeMode?, state: androidx.compose.runtime.MutableState<*>, onModeChange: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, variant: Int) =
        composables.drawWith(composer) {
            val body = androidx.compose.runtime.remember(variant, override, mode, onModeChange) {
                app.ui.ThemeModeContent(onModeChange as Function3<Any?, Any?, Any?, Any?>, state as androidx.compose.runtime.MutableState<Boolean>, override, items, mode, variant)
            }
            androidx.compose.foundation.layout.Column { body(this, androidx.compose.runtime.currentComposer, 0) }
        }

    /**
     * Loads all the items of [album] (as [repository] lists it now) through the core, for an export
     * (app.chat.ui.ExportContinuation is its frame): [itemsFlow] gets the items, oldest first,
     * [idFlow] the newest one's id (left as it was for a chat without items), [loadedFlow] and
     * [totalFlow] how many were loaded of how many. Answers the app.model.Progress, null when the
     * core failed.
     */
    @JvmStatic
    fun loadAlbum(
        repository: app.model.AccountRepository?, album: app.model.Album?, itemsFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>?,
        idFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>?, loadedFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>?,
        totalFlow: kotlinx.coroutines.flow.MutableStateFlow<Any?>?, continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val frame = (continuation as? app.chat.ui.ExportContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }?.also { it.label -= Int.MIN_VALUE }
            ?: app.chat.ui.ExportContinuation(continuation)
        val answer = when (frame.label) {
            0 -> {
                val chat = repository!!.chats.value.firstOrNull { repository.chatKey(it) == repository.chatKey(album!!) } ?: album!!
                frame.repository = repository
                frame.album = chat
                frame.itemsFlow = itemsFlow
                frame.idFlow = idFlow
                frame.loadedFlow = loadedFlow
                frame.totalFlow = totalFlow
                frame.label = 1
                app.chat.ui.awaitIn(frame) { app.model.ApiClient.apiGetChat(chat.remoteHostId, chat.chatInfo.chatType(), chat.id) }
                    .also { if (it === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val read = app.chat.ui.outcome(answer) as app.model.Album? ?: return null
        frame.items = read.chatItems
        frame.progress = app.model.Progress(read.chatItems.size, read.chatItems.size)
        @Suppress("UNCHECKED_CAST")
        (frame.itemsFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = frame.items
        read.chatItems.lastOrNull()?.let { newest ->
            @Suppress("UNCHECKED_CAST")
            (frame.idFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = newest.itemId
        }
        @Suppress("UNCHECKED_CAST")
        (frame.loadedFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = frame.progress.loaded
        @Suppress("UNCHECKED_CAST")
        (frame.totalFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>?)?.value = frame.progress.total
        return frame.progress
    }
}
