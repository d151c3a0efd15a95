/*
 * Builds composable content lambdas for modals and for a stats pager, so callers can hand them to
 * a dialog host or pager without writing the UI themselves. chatStats starts from a stats value
 * already stored in a shared holder, refreshes it in a LaunchedEffect and closes when the session
 * changes. memberEditor looks up the member through a derived state and draws the name editor only
 * while that lookup returns a member. statsPage draws the stats for one of two pages, picking the
 * current-user or all-users breakdown from the selection state.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.ChatInfo
import app.model.ChatModel
import app.model.ChatStats
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MessageItem
import app.model.ServerEntry
import app.model.ServerProtocol
import app.model.ServerSettings
import app.model.ServerStats
import app.model.StatsCallbacks
import app.model.UserFilter
import app.flow.Strings
import app.resources.stringResource
import app.ui.DEFAULT_PADDING
import app.ui.KeyChangeEffect
import app.ui.ModalScope
import app.ui.SectionBottomSpacer
import app.ui.SectionDivider
import app.ui.SectionView
import com.ixvinia.common.platform.chatModel
import kotlin.jvm.internal.Ref

object ComposeContent {

    /**
     * The stats state is remembered per chat id and seeded from the holder, so the first frame
     * shows the fetched stats before StatsRefresh runs. StatsRefresh receives both the holder and
     * the state, and the effect restarts only when the chat id changes.
     */
    fun chatStats(
        chat: MessageItem,
        chatId: Long?,
        user: ChatInfo,
        statsHolder: Ref.ObjectRef<ChatStats?>,
        contact: ChatInfo,
    ): @Composable ModalScope.(close: () -> Unit) -> Unit = { close ->
        val statsState = remember(chat.info.id) { mutableStateOf(statsHolder.element) }
        val showDetails = chatModel.controller.prefs.statsDetails.get()
        ChatStatsView(chatId, chat, statsState.value, showDetails, user)
        LaunchedEffect(chat.info.id, StatsRefresh(chatId, statsHolder, chat, contact, user, statsState))
        val session = chatModel.currentSession.value
        // Closes the modal once the current session changes.
        val onSessionChange = remember(close) { CloseOnChange(close, 0) }
        KeyChangeEffect(session, onSessionChange)
    }

    /**
     * The member is read through derivedStateOf, so the editor recomposes when the looked-up
     * member changes.
     */
    fun memberEditor(
        chatModel: ChatModel,
        member: GroupMember,
        title: String,
        chatId: Long?,
        groupInfo: GroupInfo,
    ): @Composable ModalScope.(close: () -> Unit) -> Unit = { close ->
        val memberState = remember { derivedStateOf(MemberLookup(29, chatModel, member)) }
        val current = memberState.value
        if (current != null) {
            // Reached only when the lookup returns a member; on null the modal body stays empty.
            val name = current.displayName
            val active = current.isActive
            // The save action is rebuilt whenever the model, chat id, member or group changes, so
            // it never acts on an older member snapshot.
            val onSave = remember(chatModel, chatId, current, groupInfo) {
                MemberUpdate(null, chatModel, groupInfo, current, chatId)
            }
            MemberNameEditor(name, title, active, onSave, close)
        }
    }

    /**
     * Each page shares the optional picker at the top and the stats section at the bottom; only
     * the middle depends on the page index.
     */
    fun statsPage(
        showPicker: MutableState<Boolean>,
        selection: MutableState<UserFilter>,
        stats: MutableState<ServerStats?>,
        options: MutableState<List<UserFilter>>,
        callbacks: StatsCallbacks,
    ): @Composable PagerScope.(page: Int) -> Unit = { page ->
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.height(DEFAULT_PADDING))
            // The picker shows only while showPicker is true; it writes the chosen filter back
            // into selection, which then picks the breakdown below.
            if (showPicker.value) {
                val title = stringResource(Strings.pickerTitle)
                val items = options.value
                // The dropdown starts open each time the picker first enters composition.
                val expanded = remember { mutableStateOf(true) }
                val onSelected = remember { SelectionUpdate(selection, 21) }
                SelectionDropdown(
                    title,
                    items,
                    selection,
                    icon = null,
                    expanded = expanded,
                    onSelected = onSelected,
                )
                SectionDivider()
            }
            val protocol = ServerProtocol.SMP
            // Page 0 shows the primary breakdown and page 1 the secondary one; any other index
            // gets only the shared top and bottom parts.
            when (page) {
                0 -> {
                    val value = stats.value
                    // While stats is still null the page body is skipped but the shared section
                    // below still draws.
                    if (value != null) {
                        // Only CURRENT_USER picks the current-user breakdown; every other filter
                        // value falls back to the all-users one.
                        val details = if (selection.value == UserFilter.CURRENT_USER) {
                            value.primaryCurrent
                        } else {
                            value.primaryAll
                        }
                        val summary = details.summary
                        val since = value.since
                        SummaryHeader(summary.overview, since, callbacks)
                        SectionDivider(maxTopPadding = true)
                        SummaryDetails(summary)
                        SectionDivider()
                        val firstList = details.firstList
                        // Each list, with its divider, is skipped when empty, so a page with no
                        // entries shows just the header, details and footer.
                        if (firstList.isNotEmpty()) {
                            val header = stringResource(Strings.firstListTitle).uppercase()
                            EntryList(firstList, since, header, callbacks = callbacks)
                            SectionDivider()
                        }
                        val secondList = details.secondList
                        if (secondList.isNotEmpty()) {
                            val header = stringResource(Strings.secondListTitle).uppercase()
                            EntryList(secondList, since, header, callbacks = callbacks)
                            SectionDivider()
                        }
                        val thirdList = details.thirdList
                        if (thirdList.isNotEmpty()) {
                            val header = stringResource(Strings.thirdListTitle).uppercase()
                            // Only the third list gets a footer text, and its divider uses the
                            // larger top padding.
                            EntryList(thirdList, since, header, stringResource(Strings.thirdListFooter), callbacks)
                            SectionDivider(maxTopPadding = true)
                        }
                        SummaryFooter(summary.totals)
                    }
                }
                // Page 1 uses the totals header and lists, has no details block and no third list.
                1 -> {
                    val value = stats.value
                    if (value != null) {
                        val details = if (selection.value == UserFilter.CURRENT_USER) {
                            value.secondaryCurrent
                        } else {
                            value.secondaryAll
                        }
                        val summary = details.summary
                        val since = value.since
                        TotalsHeader(summary.overview, since, callbacks)
                        SectionDivider(maxTopPadding = true)
                        val firstList = details.firstList
                        if (firstList.isNotEmpty()) {
                            val header = stringResource(Strings.firstListTitle).uppercase()
                            TotalsList(firstList, since, header, callbacks)
                            SectionDivider()
                        }
                        val secondList = details.secondList
                        if (secondList.isNotEmpty()) {
                            val header = stringResource(Strings.secondListTitle).uppercase()
                            TotalsList(secondList, since, header, callbacks)
                            SectionDivider()
                        }
                        SummaryFooter(summary.totals)
                    }
                }
                else -> {}
            }
            // Drawn on every page, including when stats is null, so the section built from
            // callbacks and stats is always reachable.
            SectionDivider(maxBottomPadding = false)
            SectionView {
                StatsSectionContent(callbacks, stats)
            }
            SectionBottomSpacer()
        }
    }

    /**
     * Hands the close callback to ServerEditor so the editor can dismiss its own modal.
     */
    fun customModal(
        state: MutableState<*>,
        entry: ServerEntry,
        settings: ServerSettings,
        onChange: Function1<*, *>,
        onSave: Function2<*, *, *>,
    ): @Composable ModalScope.(close: () -> Unit) -> Unit = { close ->
        ServerEditor(entry, settings, state, onChange, onSave, close)
    }
}
