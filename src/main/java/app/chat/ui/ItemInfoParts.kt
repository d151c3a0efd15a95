package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.model.ApiClient
import app.model.AppPreferences
import app.model.AppSettings
import app.model.ChatInfo
import app.model.ChatModel
import app.model.ChatStats
import app.model.ChatItem2
import app.model.ChatItemInfo
import app.model.GroupInfo
import app.model.GroupMember
import app.model.ListConfigHolder
import app.model.MemberStatus
import app.model.MessageItem
import app.model.ServerEntry
import app.model.ServerSettings
import app.model.ServerStats
import app.model.ServerStatsEntry
import app.model.SharedPreference
import app.model.StatsCallbacks
import app.model.UserFilter
import app.surface.drawComposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.AppCore
import text.LocalizedText
import text.localized
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.callbacks.SectionRowRenderer
import app.model.ItemFormats
import app.server.ComposeWidgets
import functions.Callback

// The pieces of the chat's info sheets (ComposeContent.kt) and of a message's info
// (ChatSelectionCoroutine) that no other file holds.

private object InfoStrings {
    val title = LocalizedText("message_info", "Message info")
    val sent = LocalizedText("info_sent_at", "Sent at")
    val received = LocalizedText("info_received_at", "Received at")
    val status = LocalizedText("info_status", "Status")
    val itemId = LocalizedText("info_item_id", "Item id")
    val unread = LocalizedText("info_unread", "Unread in this chat")
    val copy = LocalizedText("copy", "Copy")
    val save = app.flow.Strings.save
    val reset = LocalizedText("stats_reset", "Reset statistics")
    val address = LocalizedText("server_address", "Server address")
    val since = LocalizedText("stats_since", "Since")
}

/** The id of a chat that may be unknown (a message whose chat no read chat holds): null then. */
val ChatInfo?.id: Long? get() = this?.id

/** The preferences, as the chat's sheets read them (ApiClient.getPrefs()). */
val ApiClient.prefs: AppPreferences get() = ApiClient.getPrefs()

/** Whether a message's info shows its details (its ids and counts): developer mode. */
val AppPreferences.statsDetails: SharedPreference<Boolean> get() = developerMode

/** The open chat's key (AppCore.currentChatId): a sheet over a chat closes when it changes. */
val AppSettings.Companion.currentSession: MutableState<String?> get() = AppCore.currentChatId

/** The member that the member editor shows: its [displayName] and whether it is still in the group ([isActive]). */
class EditedMember(val member: GroupMember) {
    val displayName: String get() = member.localDisplayName
    val isActive: Boolean
        get() = member.memberStatus != MemberStatus.MemRemoved && member.memberStatus != MemberStatus.MemLeft && member.memberStatus != MemberStatus.MemGroupDeleted
}

/** The lines of a message's info ([shown], or its item in [stats] once read again), as its sheet shows them and its Copy copies them. */
private fun infoLines(shown: MessageItem, stats: ChatStats?, details: Boolean): List<Pair<LocalizedText, String>> = buildList {
    // the item as the core holds it now, once the info was read (ChatFetchCoroutine)
    val item = (stats as? ChatItemInfo)?.let { MessageItem(it) } ?: shown
    add((if (item.sent) InfoStrings.sent else InfoStrings.received) to item.meta.itemTs.toString())
    add(InfoStrings.status to item.meta.itemStatus.toString())
    if (details) {
        add(InfoStrings.itemId to item.itemId.toString())
        if (stats != null) add(InfoStrings.unread to stats.unreadCount.toString())
    }
}

/**
 * Reads a message's info (ChatSelectionCoroutine, VideoPreviewLoader) from the core: the chat again,
 * its item as it holds it now with the chat's counts; null when it fails or the item is gone.
 */
class ChatFetchCoroutine(
    private val rhId: Long?,
    private val chat: ChatInfo,
    private val item: MessageItem,
    private val user: ChatInfo,
) : suspend (CoroutineScope) -> ChatItemInfo? {
    override suspend fun invoke(scope: CoroutineScope): ChatItemInfo? {
        val read = ApiClient.apiGetChat(rhId, chat.chatType(), chat.id) ?: return null
        val current = read.chatItems.firstOrNull { it.itemId == item.itemId } ?: return null
        return ChatItemInfo(current.record, read.chatStats)
    }
}

/** What the core pushes, as a message's info listens for its item's changes (VideoPreviewLoader). */
val app.model.SettingItem.Companion.repository: app.model.CoreMessages get() = app.model.CoreMessages

/** A message's info sheet's end button: Copy, which puts the info's lines on the clipboard. */
class ChatStatsEndButtons(
    private val address: ListConfigHolder,
    private val item: MessageItem,
    private val stats: Ref.ObjectRef<ChatStats?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        val clipboard = LocalClipboardManager.current
        val details = ApiClient.prefs.statsDetails.get()
        TextButton(onClick = {
            val lines = listOf(item.text) + infoLines(item, stats.element, details).map { (label, value) -> localized(label) + ": " + value }
            clipboard.setText(AnnotatedString(lines.joinToString("\n")))
        }) { Text(localized(InfoStrings.copy)) }
    }
}

/** A message's info: its text, when it was sent or received and its status; with [details], its id and the chat's unread count. */
@Composable
fun ChatStatsView(rhId: Long?, item: MessageItem, stats: ChatStats?, details: Boolean, user: ChatInfo) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(localized(InfoStrings.title), style = MaterialTheme.typography.titleLarge)
        Text(item.text, Modifier.padding(vertical = 12.dp))
        for ((label, value) in infoLines(item, stats, details)) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(localized(label), Modifier.weight(1f))
                Text(value)
            }
        }
    }
}

/** Reads a message's info again whenever the core changes its item (VideoPreviewLoader), into [state] and the shared [holder]. */
@Suppress("UNCHECKED_CAST")
class StatsRefresh(
    rhId: Long?,
    holder: Ref.ObjectRef<ChatStats?>,
    item: MessageItem,
    chat: ChatInfo,
    user: ChatInfo,
    state: MutableState<ChatStats?>,
) : suspend (CoroutineScope) -> Unit {
    private val loader = VideoPreviewLoader(rhId, holder as Ref.ObjectRef<ChatItem2?>, item, chat, user, state as MutableState<Any?>)

    override suspend fun invoke(scope: CoroutineScope) = loader(scope)
}

/** Closes a sheet ([close]) when the key it watches changes (kind 0: the open chat). */
class CloseOnChange(private val close: () -> Unit, private val kind: Int) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, previous: Any?) = close()
}

/** The member that the member editor shows (kind 29): [member] as the group's chat holds it. */
class MemberLookup(private val kind: Int, private val model: ChatModel, private val member: GroupMember) : () -> EditedMember? {
    override fun invoke(): EditedMember? = EditedMember(member)
}

/** The member editor's save: reads the member again from the core (its group's member info), so the sheet shows what the core holds. */
class MemberUpdate(
    private val completion: Any?,
    private val model: ChatModel,
    private val group: GroupInfo,
    private val member: EditedMember,
    private val rhId: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient.apiGroupMemberInfo(rhId, group.groupId, member.member.groupMemberId)
    }
}

/** A group member's sheet: [title] and the member's [name]; Save (while the member is [active]) runs [onSave], then closes. */
@Composable
fun MemberNameEditor(name: String, title: String, active: Boolean, onSave: suspend (CoroutineScope) -> Unit, close: () -> Unit) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(name, Modifier.padding(vertical = 12.dp))
        if (active) TextButton(onClick = { scope.launch { onSave(this); close() } }) { Text(localized(InfoStrings.save)) }
    }
}

/** The statistics page's user picker's choice (kind 21): sets [selection]. */
class SelectionUpdate(private val selection: MutableState<UserFilter>, private val kind: Int) : (UserFilter) -> Unit {
    override fun invoke(filter: UserFilter) {
        selection.value = filter
    }
}

/** A picker of one of [items]: [title] and the [selection]; a click opens the list while [expanded] is set, a choice runs [onSelected]. */
@Composable
fun SelectionDropdown(
    title: String, items: List<UserFilter>, selection: MutableState<UserFilter>, icon: Any? = null,
    expanded: MutableState<Boolean>, onSelected: (UserFilter) -> Unit,
) {
    Row(Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(16.dp, 8.dp)) {
        Text(title, Modifier.weight(1f))
        Text(selection.value.name)
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (item in items) DropdownMenuItem(text = { Text(item.name) }, onClick = { expanded.value = false; onSelected(item) })
        }
    }
}

/** The statistics' first line: [overview], since [since]. */
@Composable
fun SummaryHeader(overview: String, since: Long, callbacks: StatsCallbacks) {
    Text(overview, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
    Text(localized(InfoStrings.since) + " " + kotlinx.datetime.Instant.fromEpochMilliseconds(since), Modifier.padding(horizontal = 16.dp))
}

/** The statistics' totals of a part ([summary]). */
@Composable
fun SummaryDetails(summary: app.model.ServerStatsSummary) = Text(summary.totals, Modifier.padding(16.dp, 8.dp))

/** The line under a part: its [totals]. */
@Composable
fun SummaryFooter(totals: String) = Text(totals, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.bodySmall)

/** A list of servers under [header] (and [footer]): each line opens the server through [callbacks]. */
@Composable
fun EntryList(entries: List<ServerStatsEntry>, since: Long, header: String, footer: String? = null, callbacks: StatsCallbacks) {
    Text(header, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.labelMedium)
    for (entry in entries) {
        Row(Modifier.fillMaxWidth().clickable { callbacks.onOpen(entry) }.padding(16.dp, 6.dp)) {
            Text(entry.address, Modifier.weight(1f))
            Text(entry.counts)
        }
    }
    if (footer != null) Text(footer, Modifier.padding(16.dp, 4.dp), style = MaterialTheme.typography.bodySmall)
}

/** The file servers' first line. */
@Composable
fun TotalsHeader(overview: String, since: Long, callbacks: StatsCallbacks) = SummaryHeader(overview, since, callbacks)

/** A list of file servers under [header]. */
@Composable
fun TotalsList(entries: List<ServerStatsEntry>, since: Long, header: String, callbacks: StatsCallbacks) = EntryList(entries, since, header, null, callbacks)

/** The statistics' own section: Reset, while there are statistics. */
@Composable
fun StatsSectionContent(callbacks: StatsCallbacks, stats: MutableState<ServerStats?>) {
    TextButton(onClick = { callbacks.onReset() }, enabled = stats.value != null) { Text(localized(InfoStrings.reset)) }
}

/** A server's editor: its address in [state] (changes run [onChange]); Save runs [onSave] with the address and the settings, then closes. */
@Composable
fun ServerEditor(entry: ServerEntry, settings: ServerSettings, state: MutableState<*>, onChange: Function1<*, *>, onSave: Function2<*, *, *>, close: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val address = state as MutableState<Any?>
    val shown = address.value?.toString() ?: (entry as? model.HostedEntry)?.server?.connection?.address.orEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = shown,
            onValueChange = { address.value = it; (onChange as (Any?) -> Any?)(it) },
            enabled = settings.isEditable(),
            label = { Text(localized(InfoStrings.address)) },
        )
        TextButton(onClick = { (onSave as (Any?, Any?) -> Any?)(address.value ?: shown, settings); close() }, enabled = settings.isEditable()) {
            Text(localized(InfoStrings.save))
        }
    }
}

// What SectionContentLambda2 draws: an item's head and its times card (kind 0), a section's header
// and row (kind 1).

/**
 * The times card of item [model] (SectionContentLambda2's kind 0): when it was sent and last
 * updated; [settingsComposables2] draws them in the error colour (the item failed); [onClick], when
 * given, the time (epoch milliseconds) at which the item disappears; [place], the card's place in
 * the screen (1: under the item).
 */
class SettingsComposables2(
    @JvmField val settingsComposables2: Boolean,
    @JvmField val model: ChatItem2,
    @JvmField val onClick: Long?,
    @JvmField val place: Int,
)

/** Item [showAction] as its info screen heads it: its text, its time when [hasTitle], a check mark when [hasIcon]. */
@Composable
fun CircularLoader.show(showAction: MessageItem, hasIcon: Boolean, hasTitle: Boolean) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(showAction.text)
            if (hasTitle) Text(ItemFormats.formatTime(showAction.meta.itemTs), style = MaterialTheme.typography.bodySmall)
        }
        if (hasIcon) Icon(Icons.Filled.Check, null)
    }
}

/** [ComposeWidgets.divider] as a composable body calls it. */
@Composable
fun ComposeWidgets.divider(padded: Boolean, wide: Boolean) = divider(padded, wide, androidx.compose.runtime.currentComposer, 0, 0)

/** [ComposeWidgets.spacer] as a composable body calls it without flags. */
@Composable
fun ComposeWidgets.spacer() = spacer(0)

/** The times card of [state]'s item (see [SettingsComposables2]). */
@Composable
fun ComposeWidgets.card(state: SettingsComposables2) {
    val meta = MessageItem(state.model).meta
    val color = if (state.settingsComposables2) MaterialTheme.colorScheme.error else Color.Unspecified
    Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(ItemFormats.formatTime(meta.itemTs), color = color)
            if (meta.updatedAt != meta.itemTs) Text(ItemFormats.formatTime(meta.updatedAt), color = color)
            state.onClick?.let { Text(ItemFormats.formatTime(kotlinx.datetime.Instant.fromEpochMilliseconds(it)), color = color) }
        }
    }
}

/**
 * A section's header: [title]'s text, tinted when [highlight], with [abbreviatedCount] drawn at its
 * end. The callers pass no height, selection or data ([heightFraction] 0, [selectable] false, [data] null).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ComposeWidgets.sectionHeader(
    title: Callback,
    heightFraction: Float,
    selectable: Boolean,
    highlight: Boolean,
    data: Any?,
    abbreviatedCount: ComposableLambda,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            title.invoke().toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall,
            color = if (highlight) MaterialTheme.colorScheme.primary else Color.Unspecified,
        )
        drawSlot(abbreviatedCount)
    }
}

/** A section's row: [title]'s text; a tap runs [onClick] while [showAction]; [compact] rows take less height. */
@Composable
fun SectionRowRenderer.render(compact: Boolean, showAction: Boolean, title: Callback, onClick: Callback) {
    Text(
        title.invoke().toString(),
        Modifier.fillMaxWidth().clickable(enabled = showAction) { onClick.invoke() }.padding(16.dp, if (compact) 4.dp else 12.dp),
        color = if (showAction) MaterialTheme.colorScheme.primary else Color.Unspecified,
    )
}
