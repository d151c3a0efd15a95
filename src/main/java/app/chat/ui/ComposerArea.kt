package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.Connection
import app.model.Contact
import app.model.GroupInfo
import app.model.InvitedBy
import app.model.MemberStatus
import app.model.RequestParams
import app.model.apiAcceptContactRequest
import app.model.apiDeleteChat
import O8.painterResource
import app.surface.drawComposable
import app.ui.AppDispatchers
import app.ui.DialogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.ResourceIdParcel
import text.localized

// The chat's composer area (ContentRenderer): what the contact's or group's state puts in the
// composer's place, and the composer itself (ListStateUtils.header and content).

/** Whether the contact is one of the user's contacts (not deleted). */
fun Contact.isActive(): Boolean = contactStatus == "active"

/** Whether the contact's connection is ready (the other side accepted). */
fun Contact.isAccepted(): Boolean = activeConn?.connStatus == "ready"

/** The contact's connection while it is not ready yet (a request that waits for the other side); null once ready. */
val Contact.connection: Connection? get() = activeConn?.takeIf { it.connStatus != "ready" }

/** Which side a contact request that is shown in the chat came from. */
enum class ContactRequestType { Sent, Received }

/** A contact request shown in the chat's composer area: its kind and the core's request id. */
class ContactRequestInfo(val type: ContactRequestType, val id: Long)

/** The request that the chat shows in the composer's place; the core's contact records here carry none (requests are chats of their own). */
val Contact.request: ContactRequestInfo? get() = null

/** Whether the chat shows a [request]. */
fun Contact.hasRequest(): Boolean = request != null

/** The invitation link that the contact is to connect through; the core's contact records here carry none. */
val Contact.invite: String? get() = null

/** Whether the user is invited to the group and has not joined: a prompt takes the composer's place. */
val GroupInfo.enabled: Boolean get() = membership.memberStatus == MemberStatus.MemInvited

/** The contact that invited the user to the group, null when the invitation came through no contact. */
val GroupInfo.target: Long? get() = (membership.invitedBy as? InvitedBy.ByContact)?.byContactId

/**
 * The clicks of the composer area (ContentRenderer), by [kind]: 1 and 2, the invited group's prompt
 * and panel, open the group's info (where the user joins or leaves); 4, the user's own request,
 * withdraws it (the waiting contact is deleted through the core); 5 and the request panel (kind 3)
 * accept the contact's request through the core; the loading composer's send (kind 6) sends the
 * draft in [state] through the core. A call that fails shows the core's message.
 */
class LaunchAction(
    private val kind: Int, private val colors: TextStyle, private val state: MutableState<Any?>, private val selectedState: MutableState<Any?>,
    private val tintState: MutableState<Int>, private val titleState: MutableState<String?>, private val subtitleState: MutableState<String?>,
    private val iconState: MutableState<Any?>, private val item: Album, private val callbacks: AccountRepository,
    private val navigator: AppSettings, private val expandedIds: MutableSet<Any>,
) : () -> Unit {
    /** The loading composer's send. */
    constructor(
        navigator: AppSettings, item: Album, state: MutableState<Any?>, expandedIds: MutableSet<Any>, callbacks: AccountRepository,
        selectedState: MutableState<Any?>, tintState: MutableState<Int>, colors: TextStyle, titleState: MutableState<String?>,
        subtitleState: MutableState<String?>, iconState: MutableState<Any?>,
    ) : this(6, colors, state, selectedState, tintState, titleState, subtitleState, iconState, item, callbacks, navigator, expandedIds)

    /** The panel of a request that the contact sent. */
    constructor(
        state: MutableState<Any?>, item: Album, navigator: AppSettings, expandedIds: MutableSet<Any>, callbacks: AccountRepository,
        selectedState: MutableState<Any?>, tintState: MutableState<Int>, colors: TextStyle, titleState: MutableState<String?>,
        subtitleState: MutableState<String?>, iconState: MutableState<Any?>,
    ) : this(3, colors, state, selectedState, tintState, titleState, subtitleState, iconState, item, callbacks, navigator, expandedIds)

    override fun invoke() {
        if (kind == 1 || kind == 2) return openChatInfo(item)
        AppDispatchers.scope.launch(Dispatchers.Main) {
            val rhId = item.remoteHostId
            val done = when (kind) {
                4 -> ApiClient.apiDeleteChat(rhId, item.chatInfo) != null
                3, 5 -> (item.chatInfo as? app.model.DirectChat)?.contact?.request?.let { ApiClient.apiAcceptContactRequest(rhId, null, it.id) } != null
                else -> {
                    val text = (state.value as? String).orEmpty()
                    if (text.isBlank()) return@launch
                    val params = RequestParams(item.chatInfo.chatType(), item.id, null, false, null, listOf(text))
                    (ApiClient.sendMessage(rhId, params) != null).also { if (it) state.value = "" }
                }
            }
            if (done) callbacks.refreshState(rhId)
            else DialogController.primary.showAlert(ApiClient.lastError.value?.message ?: "", null)
        }
    }
}

/** The composer's send as the chat screen gives it (ScreenLayout: its SubmitAction); the composer area's content runs it. */
val LocalComposerSend = staticCompositionLocalOf<() -> Any?> { {} }

/** A full-width button in the composer's place: [icon] and [text], running [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun ListStateUtils.actionButton(state: MutableState<Any?>, text: String, icon: ResourceIdParcel, onClick: () -> Unit, composer: Composer) = drawComposable(composer) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Icon(painterResource(icon), null, Modifier.padding(end = 8.dp))
        Text(text)
    }
}

/** The composer with an action of its own: its send button shows [icon] and runs [onClick] (see [content]). */
fun ListStateUtils.actionPanel(
    state: MutableState<Any?>, item: Album, navigator: AppSettings, enabledState: MutableState<Boolean>, errorState: MutableState<String?>,
    isLoading: MutableState<Boolean>, callbacks: AccountRepository, expandedIds: MutableSet<Any>, titleState: MutableState<String?>,
    subtitleState: MutableState<String?>, iconState: MutableState<Any?>, tintState: MutableState<Int>, colors: TextStyle,
    selectedState: MutableState<Any?>, compact: Boolean, expanded: Boolean, footerState: MutableState<Int>, pagerState: FocusRequester,
    showHeader: Boolean, icon: ResourceIdParcel, onClick: () -> Unit, composer: Composer,
) = content(
    item, navigator, enabledState, errorState, isLoading, state, callbacks, expandedIds, titleState, subtitleState, iconState, tintState,
    colors, selectedState, compact, expanded, footerState, pagerState, showHeader, icon, onClick, composer, 0, 0,
)

/** The button before the composer's field: runs [onAction] (none: no button), while [enabledState] holds. */
@Suppress("UNUSED_PARAMETER")
fun ListStateUtils.header(
    item: Album, state: MutableState<Any?>, contentState: MutableState<Any?>, callbacks: AccountRepository, onAction: (() -> Unit)?,
    enabledState: MutableState<Boolean>, isLoading: MutableState<Boolean>, composer: Composer,
) = drawComposable(composer) {
    if (onAction != null) TextButton(onClick = onAction, enabled = enabledState.value) { Text("+") }
}

/**
 * The composer: the first commit's field and send (ComposedSetup, which restarts
 * AlertPresenter.Content) and its voice recording (app.chat.layout.ComposerVoice) over the draft in [state] (placeholder: [titleState], else "Message";
 * focus [pagerState]), with the last send's error ([errorState]) under it. The send runs [onClick]
 * where it is given (its [icon] shows before the field), else the screen's send (LocalComposerSend).
 * The field is off while [enabledState] does not hold; bit 2 of [defaults] leaves [enabledState] at
 * its default (on).
 */
@Suppress("UNUSED_PARAMETER")
fun ListStateUtils.content(
    item: Album, navigator: AppSettings, enabledState: MutableState<Boolean>, errorState: MutableState<String?>, isLoading: MutableState<Boolean>,
    state: MutableState<Any?>, callbacks: AccountRepository, expandedIds: MutableSet<Any>, titleState: MutableState<String?>,
    subtitleState: MutableState<String?>, iconState: MutableState<Any?>, tintState: MutableState<Int>, colors: TextStyle,
    selectedState: MutableState<Any?>, compact: Boolean, expanded: Boolean, footerState: MutableState<Int>, pagerState: FocusRequester,
    showHeader: Boolean, icon: ResourceIdParcel?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
) = drawComposable(composer) {
    val submit = LocalComposerSend.current
    val send: () -> Any? = onClick ?: submit
    val enabled = defaults and 4 != 0 || enabledState.value
    val none: (Any?) -> Any? = { null }
    val voice = app.chat.layout.rememberComposerVoice(item)
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(painterResource(icon), null, Modifier.padding(start = 8.dp))
            ComposedSetup(
                state, remember { mutableStateOf(false) }, enabled, null, false, null, false, send,
                false, false, true, voice.file.value != null, voice.elapsedMs.value, { null }, false, null, titleState.value ?: localized(ChatStrings.message), { state.value = it }, none, none,
                { voice.start() }, { voice.stop() }, none, none, remember { mutableStateOf(null) }, pagerState, 0, 0, 0,
            ).invoke(currentComposer, 0)
        }
        errorState.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The chat screen's composer area for [album] (ScreenLayout): the first commit's ContentRenderer
 * over the draft in [text], whose send runs [submit]; [enabled] turns the field on, [loading] (true
 * while the chat's items load) shows its loading layout.
 */
@Composable
fun ComposerArea(info: AccountRepository, album: Album, text: MutableState<Any?>, loading: MutableState<Any?>, enabled: Boolean, submit: () -> Any?) {
    val states = remember(album.id) { ComposerAreaStates() }
    states.enabled.value = enabled
    states.loading.value = loading.value == true
    val renderer = ContentRenderer(
        album, text, states.expanded, AppSettings.instance, info, states.title, states.subtitle, states.icon, states.tint,
        MaterialTheme.typography.bodyLarge, true, states.loading, album.remoteHostId, states.selected, states.enabled,
        states.error, false, false, states.footer, states.focus, states.content, null,
    )
    androidx.compose.runtime.CompositionLocalProvider(LocalComposerSend provides submit) {
        renderer.invoke(currentComposer, 0)
    }
}

/** The composer area's own states, one set a chat. */
private class ComposerAreaStates {
    val expanded = mutableSetOf<Any>()
    val title = mutableStateOf<String?>(null)
    val subtitle = mutableStateOf<String?>(null)
    val icon = mutableStateOf<Any?>(null)
    val tint = mutableStateOf(0)
    val selected = mutableStateOf<Any?>(null)
    val enabled = mutableStateOf(true)
    val loading = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)
    val footer = mutableStateOf(0)
    val focus = FocusRequester()
    val content = mutableStateOf<Any?>(null)
}
