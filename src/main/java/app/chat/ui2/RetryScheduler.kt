package app.chat.ui2

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.Chat
import app.model.DirectChat
import app.model.apiSetContactAlias
import app.model.apiAcceptContactRequest
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MemberRole2
import app.ui.AppDispatchers
import app.ui.DialogController
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import text.localized
import planes.IntPlane
import androidx.compose.material.icons.filled.Lock

/** Static helpers shared across the app. */
object RetryScheduler {
    /** Runs [entry]'s action once its delay has passed, on the app's scope ([settings] is the caller's; ModeActionRunner's mode 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun schedule(entry: app.model.ScheduleEntry, settings: app.model.AppSettings) {
        AppDispatchers.launchDelayed(entry.delayMs) { entry.action() }
    }

    /**
     * A group chat's block (app/sync/RecomposeCall.java kind 4): [group]'s name and the values of
     * [first] and [second]; [enabled] and [album], [settings] are the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(album: app.model.Album, group: app.model.GroupInfo, settings: app.model.AppSettings, first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            Column {
                androidx.compose.material3.Text(group.groupProfile.displayName)
                for (s in listOf(first, second)) app.chat.ui.stateText(s).takeIf { it.isNotEmpty() }?.let { androidx.compose.material3.Text(it) }
            }
        }

    /** The start's error, if any, with the button that starts the app again (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderRetry(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        val error = state.AppCore.errorMessage.value ?: return@drawWith
        Column { androidx.compose.material3.Text(error); TextButton(onClick = { state.AppCore.restart() }) { androidx.compose.material3.Text(text.localized(app.flow.Strings.restart)) } }
    }

    /** The retry rows of a chat whose load failed (ComposableLambdaAdapter kinds 13 to 16): the chat's name and [state]'s value (its error); a tap clears it to retry. */
    @JvmStatic
    fun retryAction(rhId: Long?, settings: app.model.ConnSettings, chat: app.model.ChatInfo, state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) = retryRow(chat, state, composer)

    @JvmStatic
    fun retryAccount(repository: app.model.AccountRepository, item: app.model.Modifier, chat: app.model.ChatInfo, state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) = retryRow(chat, state, composer)

    @JvmStatic
    fun retryAlbum(repository: app.model.AccountRepository, chat: app.model.ChatInfo, album: app.model.Album, state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) = retryRow(chat, state, composer)

    @JvmStatic
    fun retryItem(rhId: Long?, item: app.model.Modifier, chat: app.model.ChatInfo, state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer, changed: Int) = retryRow(chat, state, composer)

    private fun retryRow(chat: app.model.ChatInfo, state: androidx.compose.runtime.MutableState<*>, composer: androidx.compose.runtime.Composer) =
        app.chat.ui.drawAdapterRow(composer, chat.displayName, app.chat.ui.stateText(state)) { @Suppress("UNCHECKED_CAST") (state as androidx.compose.runtime.MutableState<Any?>).value = null }

    /**
     * Keeps [flag], a chat's own choice for its delivery receipts (on, off, or the profile's
     * default), as the chat settings of [info] (app.model.ChatSettingsStore; [source] is the same
     * chat as the caller read it), and shows it in [flagState] (PersistAction). [settings] is the
     * record that the caller holds; the choice is the chat's, not the record's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun applySetting(source: app.model.ChatInfo, info: app.model.ChatInfo, flag: app.model.SettingsFlag, settings: app.model.AppSettings, flagState: androidx.compose.runtime.MutableState<*>) {
        val current = app.model.ChatSettingsStore.get(info) ?: info.chatSettings() ?: app.model.ChatSettingsRecord.defaults
        app.model.ChatSettingsStore.put(null, info, current.copy(sendRcpts = flag.value))
        (flagState as androidx.compose.runtime.MutableState<Any?>).value = flag
    }

    /** A switch of [checked]'s value that hands a flip to [onChange] (app.sync.WindowLambda kind 2). */
    @JvmStatic
    fun stateContent(changed: Int, composer: androidx.compose.runtime.Composer, holder: androidx.compose.runtime.MutableState<*>, checked: androidx.compose.runtime.State<*>, onChange: (Boolean) -> Any?) =
        app.sync.stateContent(changed, composer, holder, checked, onChange)

    /** A group member's panel (app.chat.ui.PanelRenderer's kind 1): the member's row. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderPanel(member: GroupMember) = app.chat.ui.MemberPanel(member)

    /** A group member's info body (app.sync.ComposeLambdaP): the member's row, save ([onSave]) while [isDirty], remove ([onRemove]). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun memberSettings(
        id: Long?, group: GroupInfo, member: GroupMember, stateA: androidx.compose.runtime.MutableState<*>, stateB: androidx.compose.runtime.MutableState<*>,
        stateC: androidx.compose.runtime.MutableState<*>, flag: Boolean, text: String, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit, onClick: () -> Unit,
        onDrag: (Any?) -> Unit, onDrop: () -> Unit, onDragEnd: () -> Unit, onDragStart: () -> Unit, onHover: () -> Unit, onExit: () -> Unit,
        onEdit: (Any?) -> Unit, onRename: () -> Unit, onDelete: () -> Unit, onAdd: () -> Unit, onRemove: () -> Unit, onSave: () -> Unit, isDirty: Boolean,
    ) = Column {
        app.chat.ui.MemberPanel(member)
        if (isDirty) TextButton(onSave) { Text(localized(app.flow.Strings.save)) }
        TextButton(onRemove) { Text(localized(app.sync.MemberInfoStrings.remove)) }
    }

    /** A number in [color] (ComposableDispatcher kind 0; the color packed as Compose keeps it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderItem(value: Long?, color: Long) = Text(value?.toString().orEmpty(), color = androidx.compose.ui.graphics.Color(color.toULong()))

    /** A feature's item in a chat (DispatchLambda kind 8): the feature and whether it is allowed; a tap gives [onClick] the contact, feature and allowance. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun featureItem(item: app.model.MessageItem, contact: app.model.Contact, feature: app.model.ChatFeature, allowed: app.model.FeatureAllowed, onClick: (Any?, Any?, Any?) -> Unit) =
        app.call.messages.DispatchRow("${feature.name}: ${allowed.name}") { onClick(contact, feature, allowed) }

    /** A group's item (DispatchLambda kind 9): its name; a tap puts the group in the first state and shows the second. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun groupItem(album: app.model.Album, group: app.model.GroupInfo, settings: app.model.AppSettings, selected: androidx.compose.runtime.MutableState<Any?>, shown: androidx.compose.runtime.MutableState<Any?>) =
        app.call.messages.DispatchRow(group.localDisplayName) {
            selected.value = group
            shown.value = true
        }

    /** Opens the group chat [groupId] ([messages]: the item to scroll to, unused here). */
    @JvmStatic
    fun openGroup(messages: Long?, groupId: Long) {
        state.AppCore.currentChatId.value = AccountRepository.chatKey(app.model.ContactConnectionKind.Group, groupId)
    }

    /** The reset of a code field after a failed load (kind 6): empties [field]. */
    operator fun invoke(field: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>, kind: Int): () -> Unit =
        { field.value = androidx.compose.ui.text.input.TextFieldValue() }

    /**
     * The time (epoch milliseconds) of the newest item of the chat [chatInfo] among the chats read
     * so far, read again from the core first when [refresh]; [fallback] when the chat has none
     * (ChatTimestampCoroutine is its continuation).
     */
    @JvmStatic
    suspend fun loadTimestamp(rhId: Long?, chatInfo: app.model.ChatInfo?, fallback: Long, refresh: Boolean): Long {
        if (refresh) AccountRepository.refreshState(rhId)
        val chat = AccountRepository.chats.value.firstOrNull { it.chatInfo.id == chatInfo?.id && it.chatInfo.chatType() == chatInfo.chatType() }
        return chat?.chatItems?.lastOrNull()?.meta?.itemTs?.toEpochMilliseconds() ?: fallback
    }

    /** The note that a retry is scheduled; its restart passes only the flags. */
    @JvmStatic
    fun schedule(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) { Text("Retrying…") }

    /** The note that a retry was cancelled. */
    @JvmStatic
    fun cancel(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) { Text("Retry cancelled") }

    /**
     * Saves [name] as the name that the user gives the contact of [album] (a direct chat) through
     * the core, then puts the contact as the core answered it into [repo]'s chats. Other chats have
     * no such name: nothing is saved for them, nor when the core refuses.
     */
    @JvmStatic
    suspend fun schedule(repo: AccountRepository, album: Album, name: String) {
        val info = album.chatInfo as? DirectChat ?: return
        val contact = ApiClient.apiSetContactAlias(album.remoteHostId, info.contact.contactId, name) ?: return
        repo.chats.value = repo.chats.value.map {
            if (it.chatInfo is DirectChat && it.id == contact.contactId) Chat(it.remoteHostId, DirectChat(contact), it.chatItems) else it
        }
    }

    /**
     * Removes [member] from the group [groupInfo] through the core ([connectionId] is the remote
     * host), then shows the group's members as the core has them; a refusal shows the core's
     * message.
     */
    @JvmStatic
    fun removeMember(connectionId: Long?, groupInfo: GroupInfo, member: GroupMember) {
        AppDispatchers.launch {
            if (ApiClient.apiRemoveMembers(connectionId, groupInfo.groupId, listOf(member), false) == null) showRefusal()
            reloadMembers(connectionId, groupInfo)
        }
    }

    /**
     * The role picker of [member] of the group [groupInfo]: the roles up to the user's own in the
     * group; the picked one is given through the core, then the group's members show as the core
     * has them. A change that the group's rules forbid is refused and the core's message shows.
     */
    @JvmStatic
    fun changeMemberRole(connectionId: Long?, groupInfo: GroupInfo, member: GroupMember) {
        val controller = DialogController.main
        val roles = MemberRole2.entries.filter { it <= groupInfo.membership.memberRole }
        controller.showBottomSheet(title = localized(MemberRoleStrings.changeRole), subtitle = member.localDisplayName) {
            Column {
                for (role in roles) {
                    TextButton(onClick = {
                        controller.dropLast()
                        if (role == member.memberRole) {
                            AppDispatchers.launch { reloadMembers(connectionId, groupInfo) }
                        } else {
                            // the first commit's member role job (DispatchAction kind 7) gives the role through the core;
                            // a refused change leaves the member's own role in the picked state
                            val picked = androidx.compose.runtime.mutableStateOf<Any?>(role)
                            app.chat.ui.DispatchAction(connectionId, groupInfo, member, picked, {
                                AppDispatchers.launch {
                                    if (picked.value != role) showRefusal()
                                    reloadMembers(connectionId, groupInfo)
                                }
                            }).invoke()
                        }
                    }) { Text(MemberRoleStrings.name(role)) }
                }
            }
        }
    }

    /**
     * Adds the contact [contactId] to the group [groupInfo] as a member through the core, then
     * shows the group's members as the core has them; a refusal shows the core's message.
     */
    @JvmStatic
    fun addMember(connectionId: Long?, groupInfo: GroupInfo, contactId: Long) {
        AppDispatchers.launch {
            if (AccountRepository.loadMember(connectionId, groupInfo.groupId, contactId, MemberRole2.Member) == null) showRefusal()
            reloadMembers(connectionId, groupInfo)
        }
    }

    /** Reads the members of [groupInfo] from the core into AccountRepository.groupMembers. */
    @JvmStatic
    suspend fun reloadMembers(connectionId: Long?, groupInfo: GroupInfo) {
        ApiClient.apiListMembers(connectionId, groupInfo.groupId)?.let { AccountRepository.groupMembers.value = it }
    }

    /** [reloadMembers] for a group just made (app.settings.ui2.SessionLoader, after the group is saved; [source] is its caller's item). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun schedule(source: app.model.SettingItem, group: GroupInfo, rhId: Long?) = reloadMembers(rhId, group)

    /** [reloadMembers], as a group's actions call it before they show the group ([settings] is the core facade). */
    @JvmStatic
    suspend fun runWithRetry(settings: app.model.AppSettings.Companion, groupInfo: GroupInfo, connectionId: Long?) =
        reloadMembers(connectionId, groupInfo)

    private fun showRefusal() {
        DialogController.main.showAlert(localized(MemberRoleStrings.refused), ApiClient.lastError.value?.message)
    }

    /** [schedule], under the name that its compiled continuation (ChatLoadCoroutine) calls. */
    @JvmStatic
    suspend fun loadChat(repo: AccountRepository, album: Album, name: String) = schedule(repo, album, name)

    /**
     * Counts the plane's samples (truncated to integers) into histogram, bin i holding the value
     * minValue + i; the histogram is cleared first and must hold a bin for every value in the plane.
     */
    @JvmStatic
    fun fillHistogram(plane: IntPlane, minValue: Double, histogram: IntArray) {
        histogram.fill(0)
        val offset = minValue.toInt()
        for (y in 0 until plane.height) {
            val rowStart = plane.start + y * plane.stride
            for (index in rowStart until rowStart + plane.width) {
                histogram[plane.value(index).toInt() - offset]++
            }
        }
    }

    /** The calls' network settings of the key entry (RoutedContent kind 2): relays and ICE servers of [settings]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun retry(settings: app.model.AppSettings) = app.keyentry.SettingValues.Section(
        "Calls",
        listOf(
            "Always use relay" to settings.webrtcPolicyRelay,
            "ICE servers" to settings.webrtcICEServers,
            "Calls on lock screen" to settings.androidCallOnLockScreen,
        ),
    )

    /** [member]'s avatar, [width] wide: the first letter of its name on [color] (SizeLambda); [id] is the remote host. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @JvmName("memberAvatar")
    fun memberAvatar(width: Float, member: GroupMember, id: Long, color: androidx.compose.ui.graphics.Color? = null) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.size(androidx.compose.ui.unit.Dp(width))
                .background(color ?: androidx.compose.ui.graphics.Color.Gray, androidx.compose.foundation.shape.CircleShape),
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) { Text(member.localDisplayName.take(1).uppercase()) }
    }

    /** A switch that shows [flag] and runs [callback] when flipped (BranchLambda kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun toggleButton(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, flag: Boolean, callback: () -> Unit) {
        androidx.compose.material3.Switch(flag, { callback() }, modifier)
    }

    /** The icon beside the recovery phrase view's caption. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun headerIcon(): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.graphics.vector.rememberVectorPainter(androidx.compose.material.icons.Icons.Filled.Lock)

    /** Deletes the pending connection [request] (ContactSyncCoroutine) on the app's scope; [onDeleted] runs after. */
    @JvmStatic
    fun handleRequest(settings: app.model.AppSettings, rhId: Long?, request: app.model.ChatRequest, onDeleted: () -> Any?) {
        val delete = ContactSyncCoroutine(settings, rhId, request, onDeleted, null)
        AppDispatchers.launch { delete(this) }
    }

    /**
     * Accepts the contact request [requestId] (app.chat.ui.ConversationAction): [inProgress] is true
     * while the core accepts it, then the new contact's chat opens and [onOpened] gets it.
     * [incognito] is the sheet's choice (the core keeps no incognito profiles); [refresh] reads the
     * chats again after.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun schedule(rhId: Long?, incognito: Boolean, requestId: Long, refresh: Boolean, settings: app.model.AppSettings.Companion, onOpened: Function1<*, *>?, inProgress: androidx.compose.runtime.MutableState<*>?) {
        val busy = inProgress as androidx.compose.runtime.MutableState<Any?>?
        busy?.value = true
        AppDispatchers.launch {
            try {
                val contact = ApiClient.apiAcceptContactRequest(rhId, app.model.AppSettings.currentUser.value?.userId, requestId) ?: return@launch
                if (refresh) AccountRepository.refreshState(rhId)
                state.AppCore.currentChatId.value = AccountRepository.chatKey(app.model.ContactConnectionKind.Direct, contact.contactId)
                (onOpened as ((Any?) -> Any?)?)?.invoke(AccountRepository.chats.value.firstOrNull { it.chatInfo is DirectChat && it.id == contact.contactId })
            } finally {
                busy?.value = false
            }
        }
    }

    /**
     * After [delay] milliseconds, gives [callback] [reset] (TimedResetTask: the end of a timed
     * state; [time] is when it started, [repeat] and [flags] leave the plain form).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scheduleReset(time: Long?, reset: Boolean, delay: Long, repeat: Boolean, owner: app.model.AppSettings, callback: Function1<*, *>, flags: Int) {
        AppDispatchers.launch {
            kotlinx.coroutines.delay(delay)
            (callback as (Any?) -> Any?)(reset)
        }
    }

    /**
     * The menu of a contact request's row (the row's NavLink, NavLinkComposable kinds 0 and 4) while
     * [state] is true: accept the request [id] (ActionCallback kind 0) or accept it incognito (kind 1);
     * [key] goes on to the chat's opening, [onAction] gets the opened chat. Another chat's id shows
     * that chat's row menu.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    fun ChatMenu(key: Long?, id: Long, session: app.model.AppSettings, state: androidx.compose.runtime.MutableState<*>, onAction: ((Any?) -> Any?)? = null) {
        val open = state as androidx.compose.runtime.MutableState<Boolean>
        val chat = AccountRepository.chats.value.firstOrNull { it.id == id } ?: return
        val request = chat.chatInfo as? app.model.ChatRoomHolder ?: return ChatRowMenu(chat, open)
        val opened = onAction ?: {}
        androidx.compose.material3.DropdownMenu(open.value, { open.value = false }) {
            androidx.compose.material3.DropdownMenuItem({ Text("Accept") }, { open.value = false; ActionCallback(key, request, session, opened, 0).invoke() })
            androidx.compose.material3.DropdownMenuItem({ Text("Accept incognito") }, { open.value = false; ActionCallback(key, request, session, opened, 1).invoke() })
        }
    }

    /** The menu of a contact request's row (NavLinkComposable kind 2): accept or reject it while [state] is true. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun RequestMenu(key: Long?, request: app.model.ContactRequestHolder, session: app.model.AppSettings, state: androidx.compose.runtime.MutableState<*>) {
        val open = state as androidx.compose.runtime.MutableState<Boolean>
        androidx.compose.material3.DropdownMenu(open.value, { open.value = false }) {
            androidx.compose.material3.DropdownMenuItem({ Text("Delete") }, {
                open.value = false
                handleRequest(session, key, request.request) { AppDispatchers.launch { AccountRepository.refreshState(key) } }
            })
        }
    }

    /** The settings part of [album]'s row (FlagDispatchTask kind 0): its name, and the chat's flag of [store]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderSettings(album: Album, store: app.model.AppSettings, state: androidx.compose.runtime.MutableState<*>) =
        Text(album.chatInfo.displayName + if (app.model.AppSettings.defaults.perChat[album.id] ?: app.model.AppSettings.defaults.enabled) "" else " (off)")

    /** [renderSettings] on one short line (FlagDispatchTask kind 1). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderSettingsCompact(album: Album, store: app.model.AppSettings, state: androidx.compose.runtime.MutableState<*>) =
        renderSettings(album, store, state)

    /** [album]'s name (StepTask kind 0). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderAlbum(album: Album, state: androidx.compose.runtime.MutableState<*>) = Text(album.chatInfo.displayName)

    /** [album]'s name as a button that puts true into [state] while [enabled] (app.chat.ui.ComposeLambda2 kind 3). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderAlbum(album: Album, settings: app.model.AppSettings, enabled: Boolean, state: androidx.compose.runtime.MutableState<*>) =
        androidx.compose.material3.TextButton({ (state as androidx.compose.runtime.MutableState<Any?>).value = true }, enabled = enabled) { Text(album.chatInfo.displayName) }

    /** [renderAlbum] (StepTask kind 1). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderAlbumCompact(album: Album, state: androidx.compose.runtime.MutableState<*>) = renderAlbum(album, state)

    /** [renderAlbum] (StepTask kind 2). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderAlbumList(album: Album, state: androidx.compose.runtime.MutableState<*>) = renderAlbum(album, state)

    /** [renderAlbum] (StepTask kind 3). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderAlbumGrid(album: Album, state: androidx.compose.runtime.MutableState<*>) = renderAlbum(album, state)

    /** [handleRequest] as ResetAction calls it: deletes the pending connection [request], then [onDeleted] runs. */
    @JvmStatic
    fun schedule(settings: app.model.AppSettings, rhId: Long?, request: app.model.ChatRequest, onDeleted: () -> Any?) =
        handleRequest(settings, rhId, request, onDeleted)

    /** A named item's field (MultiOperationTask kind 1): [value] under [name]; an edit goes to [onChange]; done runs [flusher]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderNamedItem(name: String, onChange: Function1<*, *>, modifier: androidx.compose.ui.Modifier, value: String, enabled: Boolean, onSubmit: Function2<*, *, *>, flusher: output.Flusher) =
        androidx.compose.material3.TextField(value, { (onChange as (Any?) -> Any?)(it) }, modifier, enabled = enabled, label = { Text(name) },
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { flusher.flush() }), singleLine = true)

    /** After [delay] milliseconds (none: at once), reads the chat [id]'s items again from the core ([payload] is what it held). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun schedule(delay: Long?, id: Long, payload: app.model.AlbumPayload) {
        if (delay != null) kotlinx.coroutines.delay(delay)
        val chat = AccountRepository.chats.value.firstOrNull { it.id == id } ?: return
        (chat.chatInfo as? DirectChat)?.let { AccountRepository.refresh(chat.remoteHostId, it.contact) } ?: AccountRepository.refreshState(chat.remoteHostId)
    }
}
