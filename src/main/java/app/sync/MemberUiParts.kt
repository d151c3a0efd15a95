package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.AppSettings
import app.model.GroupChat
import app.model.GroupFeature
import app.model.GroupFeatureEnabled
import app.model.GroupInfo
import app.model.IncomingRequest
import app.model.MemberRole2
import app.model.toEditable
import app.server.ComposeWidgets
import app.ui.DialogController
import app.ui.sections.ActionDialogs
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

// The group's preferences screen (MemberUi.kt's memberSheet) and the pieces that MemberUi calls.

/** Texts of the group's preferences. */
object GroupPreferencesTexts {
    @JvmField val title = LocalizedText("group_preferences", "Group preferences")
    @JvmField val save = LocalizedText("save_and_notify_group_members", "Save and notify members")
    @JvmField val reset = LocalizedText("reset_verb", "Reset")
}

/** A card around [content]. */
@Composable
fun ComposeWidgets.card(content: @Composable ColumnScope.() -> Unit) =
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) { Column(Modifier.padding(12.dp), content = content) }

/** A caption under a row. */
@Composable
fun ComposeWidgets.caption(text: String) =
    Text(text, Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.secondary)

/** A button of [icon] and [label] that runs [onClick]. */
@Composable
fun ActionDialogs.actionItem(icon: Painter, label: String, onClick: () -> Unit) =
    TextButton(onClick) { Icon(icon, null); Text(label) }

/** The group that [chatId] (AccountRepository.chatKey) names among the chats of [accountId]'s host. */
fun AppSettings.findGroup(chatId: String, accountId: Long?): GroupInfo? =
    AccountRepository.chats.value.firstOrNull { AccountRepository.chatKey(it) == chatId && it.remoteHostId == accountId }
        ?.let { (it.chatInfo as? GroupChat)?.groupInfo }

/** Whether the group is a channel: the chat core has groups only. */
fun GroupInfo.isChannel(): Boolean = false

/** The group's preferences, as the preferences screen edits them. */
val GroupInfo.rights: IncomingRequest get() = groupProfile.groupPreferences.toEditable()

/** Only the group's owners change its preferences. */
private fun GroupInfo.canEditPreferences() = membership.memberRole >= MemberRole2.Owner

/** A feature's row: its name and a switch that turns [enabled] while not [busy] and the user may. */
@Composable
fun permissionRowContent(
    enabled: MutableState<GroupFeatureEnabled>, permission: GroupFeature, group: GroupInfo,
    onEnabledChange: suspend (GroupFeatureEnabled) -> Unit, busy: State<Boolean>, rights: IncomingRequest, onRightsChange: (IncomingRequest) -> Unit,
) {
    val on = enabled.value == GroupFeatureEnabled.ON
    val allowed = !busy.value && group.canEditPreferences()
    Row(
        Modifier.fillMaxWidth().toggleable(on, enabled = allowed) { enabled.value = if (it) GroupFeatureEnabled.ON else GroupFeatureEnabled.OFF },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(localized(permission.label), Modifier.weight(1f))
        Switch(on, null, enabled = allowed)
    }
}

/** The save and reset buttons of the preferences, while [enabled]. */
@Composable
fun actionCardContent(onConfirm: () -> Unit, onCancel: () -> Unit, enabled: Boolean) {
    TextButton(onClick = onCancel, enabled = enabled) { Text(localized(GroupPreferencesTexts.reset)) }
    TextButton(onClick = onConfirm, enabled = enabled) { Text(localized(GroupPreferencesTexts.save)) }
}

/** The preferences as a bottom sheet shows them: each feature's switch, saved by [onSave], reset by [onReset]. */
@Composable
fun memberSheetBody(
    group: GroupInfo, onDismiss: () -> Unit, rights: IncomingRequest, onRightsChange: (IncomingRequest) -> Unit,
    initialRights: IncomingRequest, onSave: () -> Unit, onReset: () -> Unit,
) {
    Text(localized(GroupPreferencesTexts.title), Modifier.padding(horizontal = 20.dp), fontWeight = FontWeight.Bold)
    val busy = remember { mutableStateOf(false) }
    for (p in GroupFeature.entries) {
        val e = remember(p, p.enabledIn(rights)) { mutableStateOf(p.enabledIn(rights)) }
        ComposeWidgets.card { permissionRowContent(e, p, group, { onRightsChange(p.set(rights, it)) }, busy, rights, onRightsChange) }
        ui.EffectUtils.observeChanges(e.value) { if (e.value != p.enabledIn(rights)) onRightsChange(p.set(rights, e.value)) }
    }
    actionCard(onSave, onReset, rights != initialRights)
    closeButton(onDismiss)
}

/** Saves [edited] as the group's preferences in the core (RefreshAndStoreTask); [saved] follows, then [done] runs. */
suspend fun saveGroupPreferences(group: GroupInfo, m: AppSettings, accountId: Long?, edited: MutableState<IncomingRequest>, saved: MutableState<IncomingRequest>, done: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    RefreshAndStoreTask(group, m, accountId, done, edited as MutableState<IncomingRequest?>, saved as MutableState<IncomingRequest?>).invoke()
}

/** The group's preferences screen: a row for each feature (toggleRow), saved to the core or reset. */
@Composable
fun memberSheetScreen(group: GroupInfo, saved: MutableState<IncomingRequest>, edited: MutableState<IncomingRequest>, m: AppSettings, accountId: Long?, chatId: String) {
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Text(localized(GroupPreferencesTexts.title), Modifier.padding(horizontal = 20.dp, vertical = 8.dp), style = MaterialTheme.typography.titleLarge)
    // The buttons go first, so that they show without scrolling past the nine features.
    actionCard({
        busy.value = true
        scope.launch { saveGroupPreferences(group, m, accountId, edited, saved) { busy.value = false } }
    }, { edited.value = saved.value }, edited.value != saved.value && !busy.value)
    for (p in GroupFeature.entries) {
        val current = p.enabledIn(edited.value)
        val e = remember(p, current) { mutableStateOf(current) }
        toggleRow(p, e, busy, group, edited.value, { edited.value = it }) { if (it != p.enabledIn(edited.value)) edited.value = p.set(edited.value, it) }
    }
}

/** Closing the preferences: with changes not saved, the first commit's ConfirmChangeAction (kind 2) asks whether to save them first. */
fun dismissMemberSheet(close: () -> Unit, saved: MutableState<IncomingRequest>, edited: MutableState<IncomingRequest>, group: GroupInfo, m: AppSettings, accountId: Long?) =
    ConfirmChangeAction(close, edited, saved, group, AppSettings, accountId, 2).invoke()

/** Opens [groupInfo]'s preferences (memberSheet) over its info. */
fun openGroupPreferences(rhId: Long?, groupInfo: GroupInfo) {
    val panel = if (host.device.isMobile()) shell.Panel.left else shell.Panel.center
    lateinit var screen: @Composable () -> Unit
    screen = { memberSheet(AppSettings.instance, rhId, AccountRepository.chatKey(groupInfo)) { panel.remove(screen) } }
    panel.show(screen)
}
