package app.settings.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Rows of the settings' lists. */
object ItemRow {
    /**
     * A pending connection's row (app/sync/RecomposeCall.java kind 7): [request]'s one-time link,
     * or else [link]'s; a tap runs [onClick] while [enabled]. [settings] and [rhId] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Row(settings: app.model.AppSettings, rhId: Long?, link: app.model.ConnLinkContact?, request: app.model.ChatRequest, enabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            Text(request.connLinkInv ?: link?.connFullLink ?: "", Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(vertical = 8.dp))
        }

    /** The chats of the current profile, one row each (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderItemList(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column { for (chat in app.model.AccountRepository.chats.value) renderRow(chat.chatInfo.displayName) }
    }

    /** The chats list's header (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderItemHeader(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text(text.localized(app.flow.Strings.selectChat), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
    }

    /** The chats list's footer: how many chats there are (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderItemFooter(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.material3.Text("${app.model.AccountRepository.chats.value.size}")
    }

    /** The chats list's empty row, while the profile has no chats (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderItemEmpty(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        if (app.model.AccountRepository.chats.value.isEmpty()) androidx.compose.material3.Text(text.localized(app.flow.Strings.noChats))
    }

    /** A chat's entry row (ComposableLambdaAdapter's other kinds): its name, [value]'s value; a tap hands the chat to [onPick] and marks it [selected]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemEntry(chat: app.model.ChatInfo, selected: androidx.compose.runtime.MutableState<*>, value: androidx.compose.runtime.MutableState<*>, onPick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.chat.ui.drawAdapterRow(composer, chat.displayName, app.chat.ui.stateText(value)) {
            (selected as androidx.compose.runtime.MutableState<Any?>).value = chat
            (onPick as (Any?) -> Any?)(chat)
        }

    /**
     * A list of the entries of [entries] (a List) in [listState], those that contain the text of [query] when it holds one;
     * a tap marks the entry in [selected] and runs [onPick] (app.chat.ui.ModalContentLambda4 kind 4).
     */
    @JvmStatic
    fun itemsView(
        listState: androidx.compose.foundation.lazy.LazyListState, entries: androidx.compose.runtime.MutableState<*>,
        selected: androidx.compose.runtime.MutableState<*>, query: androidx.compose.runtime.MutableState<*>, onPick: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) {
        val text = query.value as? String
        val shown = (entries.value as? List<*>).orEmpty().filter { text.isNullOrEmpty() || it.toString().contains(text, ignoreCase = true) }
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp), listState) {
            items(shown.size) { i ->
                val entry = shown[i]
                Row(Modifier.fillMaxWidth().clickable {
                    @Suppress("UNCHECKED_CAST") (selected as androidx.compose.runtime.MutableState<Any?>).value = entry
                    onPick()
                }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(entry.toString(), Modifier.weight(1f))
                    if (selected.value == entry) Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }

    /** A pending connection's row (RecordTask kind 1): its link; a tap runs [onClick]; [state] and [rhId] are the caller's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderItemRow(state: androidx.compose.runtime.MutableState<*>, request: app.model.ChatRequest, onClick: () -> Any?, rhId: Long?, enabled: Boolean = true) =
        androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text(request.connLinkInv ?: request.id) }

    /** An entry's card (RecordTask kind 2): the entry's chat and [options]' label; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderItemCard(cache: app.ui.StateCache, entry: app.model.ChatEntry, options: SettingsOptions, enabled: Boolean, onClick: () -> Any? = {}) =
        androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text(entry.info.displayName + if (options.label.isEmpty()) "" else " · " + options.label) }

    /** A menu item (OperationTask kind 3): [icon] and [label]; a tap runs [onClick] when [enabled]; [selected] marks it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderItem(label: String, enabled: Boolean, selected: Boolean, onClick: () -> Any?, icon: icons.ComposableIcon, onLong: () -> Any? = {}) =
        androidx.compose.material3.DropdownMenuItem({ androidx.compose.material3.Text((if (selected) "✓ " else "") + label) }, { onClick() }, enabled = enabled, leadingIcon = { icon.invoke(androidx.compose.runtime.currentComposer, 0) })

    /** A menu item of [label] after [icon]; a tap runs [onClick] while [enabled] (app.chat.ui.ComposeLambda2 kind 8). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderItem(label: String, icon: androidx.compose.ui.graphics.painter.Painter, enabled: Boolean, onClick: () -> Any?) =
        androidx.compose.material3.DropdownMenuItem({ androidx.compose.material3.Text(label) }, { onClick() }, enabled = enabled, leadingIcon = { androidx.compose.material3.Icon(icon, null) })

    /** A list's row (DispatchLambda kind 16): the first state's value; a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun itemRow(list: androidx.compose.foundation.lazy.LazyListState, value: androidx.compose.runtime.MutableState<Any?>, b: androidx.compose.runtime.MutableState<Any?>, c: androidx.compose.runtime.MutableState<Any?>, onClick: () -> Unit) =
        app.call.messages.DispatchRow("${value.value ?: ""}", onClick)


    /** A member's row of a request's section: its name; a click runs [action] while [enabled]. */
    @JvmStatic
    @Composable
    fun DetailsRow(enabled: Boolean, state: androidx.compose.runtime.MutableState<Boolean>, request: app.model.ChatRequest, time: Long?, group: androidx.compose.runtime.MutableState<*>, action: () -> Unit, selection: androidx.compose.runtime.MutableState<*>, member: app.model.MemberInfo) =
        Text(member.localDisplayName, Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = action).padding(horizontal = 20.dp, vertical = 8.dp))

    /** The head of a request's section: its link, if any; a click runs [action] while [enabled]. */
    @JvmStatic
    @Composable
    fun HeaderRow(state: androidx.compose.runtime.MutableState<Boolean>, enabled: Boolean, request: app.model.ChatRequest, time: Long?, action: () -> Unit) =
        Text(request.connLinkInv ?: "", Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = action).padding(horizontal = 20.dp, vertical = 8.dp))

    /** A row of [text] (ScreenLambda). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderRow(text: String) = androidx.compose.material3.Text(text, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)

    /** content(changed, composer): the row of a closeable modal, its close button (SettingsModals.closeableView). */
    @JvmStatic
    fun content(changed: Int, composer: androidx.compose.runtime.Composer) = SettingsModals.closeableView(changed, composer)

    /** A row showing [text] that runs [onClick] when tapped. */
    @JvmStatic
    @Composable
    fun ActionRow(text: String, onClick: () -> Unit) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /** A row showing [text], with a check mark at its end when [selected]. */
    @JvmStatic
    @Composable
    fun TextRow(text: String, selected: Boolean) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f))
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }

    /**
     * The rate of [currency]: what one US dollar is worth in it, from the price route of the chain
     * endpoint (PriceService); 0 when no price is known. [options] say how the value is read.
     */
    @JvmStatic
    suspend fun loadBitmap(currency: String, options: app.imaging.BitmapOptions): Double {
        app.price.PriceService.fetchPrices(listOf("USD"))
        return app.price.PriceService.fiatValue("USD", 1.0, currency)
    }

    /** A row of the state's value as text (ComposeContent kinds 4, 6, 7, 11). */
    @JvmStatic
    fun render(state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.settings.SettingsPickers.valueRow(state, composer)

    /** The chats of [all] that are among [selected] (by chat key), as [all] holds them now. */
    @JvmStatic
    fun selectAlbums(all: List<app.model.Album>, selected: List<app.model.Album>): List<app.model.Album> {
        val keys = selected.map(app.model.AccountRepository::chatKey).toSet()
        return all.filter { app.model.AccountRepository.chatKey(it) in keys }
    }

    /**
     * A modal of [type] over [entry] (ModalContentRenderer): the entry's chat name and a Close button that runs [onClose];
     * [scope], [foreground] and [defaults] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showModal(scope: app.ui.StateCache, entry: app.model.ChatEntry?, type: app.ui.ModalType, foreground: Boolean, onClose: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { EntryModal(entry) { onClose() } }

    /** The custom modal over [entry] (ModalContentRenderer's mode 4): as [showModal]; Close closes it ([close]), then runs [onClose]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showCustomModal(settings: app.model.AppSettings.Companion, entry: app.model.ChatEntry?, close: () -> Any?, onClose: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) { EntryModal(entry) { close(); onClose() } }

    @Composable
    private fun EntryModal(entry: app.model.ChatEntry?, onClose: () -> Unit) =
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(entry?.info?.displayName.orEmpty(), style = MaterialTheme.typography.titleMedium)
            androidx.compose.material3.TextButton(onClose) { Text("Close") }
        }
}
