package app.chat.ui2

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.Chat
import app.model.DirectChat
import app.model.apiSetContactAlias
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
                        AppDispatchers.launch {
                            if (role != member.memberRole && ApiClient.apiMemberRole(connectionId, groupInfo.groupId, member.groupMemberId, role) == null) showRefusal()
                            reloadMembers(connectionId, groupInfo)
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
}
