package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatStrings
import app.chat.ui.ItemListState
import app.chat.ui.LocalReplyTo
import app.chat.ui.reasonName
import androidx.compose.material3.MaterialTheme
import app.chat.ui.MessageGroup
import app.chat.ui.LazyItemsContent
import app.chat.ui.ScreenRenderHost
import app.model.AccountRepository
import app.model.Album
import app.model.ChatLayoutState
import app.model.MessageItem
import text.localized

/** The chat screen's layout, as ScreenContentRenderer calls it. */
object ScreenLayout {
    /**
     * The open chat's messages (the item list's LazyItemsContent over [items], which holds an
     * ItemListState, newest first: the list starts at the bottom, unless [reversed]) over the
     * composer: a field for the draft in [text] (with the quote of the message it replies to, LocalReplyTo) and a send button that runs [submit] (while the list selects,
     * the selection bar). The list's rows
     * get the screen's callbacks in their order; while the list scrolls, the day of its top row
     * (DateResolver) floats over it.
     */
    @JvmStatic
    @Composable
    fun render(
        info: AccountRepository, chatId: Long?, album: Album, session: MessageItem?, loading: MutableState<Any?>,
        onOpen: () -> Any?, active: Boolean, config: ChatLayoutState, text: State<Any?>, menuShown: State<Any?>,
        cursor: MutableState<Any?>, selection: State<Any?>, focus: MutableState<Any?>, items: State<Any?>, enabled: Boolean,
        submit: () -> Any?, onChange: (Any?, Any?) -> Any?, onTap: (Any?) -> Any?, onFling: (Any?, Any?) -> Any?,
        onPress: (Any?) -> Any?, onRelease: (Any?) -> Any?, onHoldStart: (Any?, Any?) -> Any?, onHoldEnd: (Any?) -> Any?,
        onDragStart: (Any?) -> Any?, dragging: MutableState<Any?>, onDragEnd: (Any?) -> Any?, onPinch: (Any?, Any?, Any?) -> Any?,
        onZoom: (Any?) -> Any?, onRotate: (Any?, Any?) -> Any?, onScale: (Any?) -> Any?, onTouch: (Any?, Any?) -> Any?,
        onMove: (Any?) -> Any?, onUp: (Any?, Any?) -> Any?, onDown: (Any?) -> Any?, onCancelTap: (Any?) -> Any?,
        onLongTap: (Any?, Any?, Any?, Any?) -> Any?, onSwipeLeft: (Any?, Any?) -> Any?, onSwipeRight: (Any?) -> Any?,
        onSwipeUp: (Any?, Any?) -> Any?, onSwipeDown: () -> Any?, isRtl: Boolean, isVertical: Boolean, hostActive: Boolean,
        host: ScreenRenderHost, reversed: Boolean = false, keyCallback: () -> Any?,
    ) {
        // The rows' messages, newest first, as each row reads its neighbours and dates.
        val messages = remember(items) { derivedStateOf<Any?> { ((items.value as ItemListState).items as List<*>).map { (it as MessageGroup).head().item } } }
        Column(Modifier.fillMaxSize()) {
            val listState = rememberLazyListState()
            androidx.compose.foundation.layout.Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize(), listState, reverseLayout = !reversed) {
                LazyItemsContent(
                    items, messages, cursor, onTap, focus, album.chatInfo, loading, onZoom, onOpen, config, menuShown,
                    dragging, info, chatId, album, cursor, loading, text, onChange, onTap, onFling, onPress, onRelease,
                    onHoldStart, onHoldEnd, onDragStart, dragging, onDragEnd, onPinch, onZoom, onRotate, onScale, onTouch,
                    onMove, onUp, onDown, onCancelTap, onLongTap, onSwipeLeft, onSwipeUp, reversed, !isVertical, focus,
                ).invoke(this)
            }
            // while the list scrolls, the day of the row at its top edge (DateResolver) floats over it
            val density = androidx.compose.ui.platform.LocalDensity.current.density
            val listHolder = remember(listState) { androidx.compose.runtime.mutableStateOf(listState) }
            // a message that comes while the user is at the newest one scrolls into view (the first commit's FirstItemCollector)
            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.LaunchedEffect(listHolder) {
                app.chat.ui.FirstItemCollector(listHolder as MutableState<Any?>, messages, density).invoke(this)
            }
            val topDay = remember(listHolder, items) {
                derivedStateOf(app.chat.ui.DateResolver(listHolder, androidx.compose.runtime.mutableStateOf(0), density, 1f, items) as () -> Any?)
            }
            val day = topDay.value as? kotlinx.datetime.Instant
            if (listState.isScrollInProgress && day != null) {
                androidx.compose.material3.Surface(Modifier.align(Alignment.TopCenter)) {
                    app.chat.ui.ChatItems.DateDivider(day, androidx.compose.runtime.currentComposer, 0)
                }
            }
            }
            // while the list selects ([cursor] holds the selected ids), the selection bar stands in
            // the composer's place: Delete runs [onPress] and Forward [onFling] (with the chat) on them
            val selected = cursor.value as? Set<*>
            // the selection's flags, as the first commit's MemberStateUpdater sets them on each change of the
            // selection or the items (null until it ran): Delete takes 1 to 200 items ([6]), Forward 1 to 20 ([7])
            val flags = remember { List(8) { androidx.compose.runtime.mutableStateOf<Any?>(null) } }
            androidx.compose.runtime.LaunchedEffect(selected, messages.value) {
                if (selected == null) flags.forEach { it.value = null }
                else @Suppress("UNCHECKED_CAST")
                (app.chat.ui.MemberStateUpdater(album.chatInfo, messages, cursor, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7], null)
                    as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
            }
            if (selected != null) Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onPress(selected) }, enabled = selected.isNotEmpty() && flags[6].value != true) { Text(localized(ChatStrings.delete)) }
                // in a group where the user moderates, Moderate deletes members' messages for everyone (AsyncAction id 2)
                val group = album.chatInfo as? app.model.LinkedItemSource
                if (group != null && group.group.membership.memberRole >= app.model.MemberRole2.Moderator) {
                    TextButton(onClick = { app.chat.ui.AsyncAction(group, cursor, album.remoteHostId).invoke() }, enabled = selected.isNotEmpty()) { Text(localized(ChatStrings.moderate)) }
                }
                Text("${selected.size}", Modifier.weight(1f).padding(horizontal = 8.dp))
                TextButton(onClick = { onFling(album, selected) }, enabled = selected.isNotEmpty() && flags[7].value != true) { Text(localized(ChatStrings.forward)) }
                TextButton(onClick = { cursor.value = null }) { Text(localized(ChatStrings.cancel)) }
            } else {
            // the commands that the chat's bot offers, while the draft starts with "/"; the preview of a link in the draft
            @Suppress("UNCHECKED_CAST") app.chat.ui.ComposerCommandMenu(info, album, text as MutableState<Any?>)
            app.chat.ui.ComposerLinkPreview((text.value as? String).orEmpty())
            // a file to send: Attach (the document picker), then the picked file's name and Send file
            app.chat.ui.ComposerAttach(album)
            // the message that the draft replies to, quoted above the field, with a cancel
            val replyTo = LocalReplyTo.current
            val quoted = replyTo?.value
            if (quoted != null) draftContext("> ${quoted.text}") { replyTo.value = null }
            // the message that the draft reports, with the reason, above the field, with a cancel
            val reportOf = app.chat.ui.LocalReportOf.current
            val reported = reportOf?.value
            if (reported != null) draftContext("${localized(ChatStrings.report)}: ${app.chat.ui.ReportReasons.label(reported.reasonName)} > ${reported.session.text}") { reportOf.value = null }
            // the composer area (the first commit's ContentRenderer): what the contact's state puts in the
            // composer's place, else the draft's field and Send (ComposedSetup restarts AlertPresenter.Content)
            @Suppress("UNCHECKED_CAST") app.chat.ui.ComposerArea(info, album, text as MutableState<Any?>, loading, enabled, submit)
            }
        }
    }

    /** The line above the composer's field that tells what the draft answers or reports ([text]), with a cancel that runs [onCancel]. */
    @Composable
    private fun draftContext(text: String, onCancel: () -> Unit) =
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), maxLines = 1, style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = onCancel) { Text(localized(ChatStrings.cancel)) }
        }
}
