package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.ChatInfoStrings
import app.chat.ui2.RetryScheduler
import app.model.AccountRepository
import app.model.Album
import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.MemberRole2
import app.model.User2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

/** A member's role, as the member rows compare them. */
val GroupMember.role: MemberRole2 get() = memberRole

/** Whether a group's members list is folded away: the user is no longer in the group (left or removed). */
val GroupInfo.isCollapsed: Boolean
    get() = membership.memberStatus.let { it == app.model.MemberStatus.MemLeft || it == app.model.MemberStatus.MemRemoved || it == app.model.MemberStatus.MemGroupDeleted }

/** [ModeratorRowContent]'s row of a selectable member, with the untyped list, state and callback that ChatListContent holds. */
@Suppress("UNCHECKED_CAST")
internal fun ModeratorRowContent(items: List<Any?>, session: GroupInfo, selected: MutableState<Any?>, onSelect: (Any?) -> Unit, navigation: Album) =
    ModeratorRowContent(items as List<GroupMember>, session, selected as MutableState<GroupMember?>, onSelect as (GroupMember) -> Unit, navigation)

/**
 * A member row's click: in selection mode ([selected] holds a member) it picks [member] or drops
 * it, where [selectable]; otherwise it opens the member ([onSelect]).
 */
class ResetAction(
    private val selected: MutableState<GroupMember?>,
    private val selectable: Boolean,
    private val member: GroupMember,
    private val onSelect: (GroupMember) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val current = selected.value
        if (current == null) onSelect(member)
        else if (selectable) selected.value = if (current.groupMemberId == member.groupMemberId) null else member
    }
}

/** A row's long press ([kind] names its site): opens its menu ([menu]). */
class MenuStateAction(private val menu: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menu.value = true
    }
}

/** The start of a member's support chat ([kind] 1 rows): the member, in the group's scope ([source]), becomes [state]'s value. */
class CollectCoroutine(
    private val state: MutableState<Any?>,
    private val source: app.model.LinkedItemSource,
    private val member: app.model.MemberItemSource,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = member.member
    }
}

/** Texts of a group's info list. */
object GroupInfoTexts {
    @JvmField val members = LocalizedText("group_members_count", "%d members")
}

/**
 * The head of a group's info list: the group's full name and description, its members' count,
 * its link's opener (openGroupLink), then the members' title. The other values are what ChatListContent
 * hands every header; the group's actions are its footer's.
 */
class ChatListHeader(
    private val album: Album,
    private val groupInfo: GroupInfo,
    private val onMember: (Any?) -> Unit,
    private val members: List<Any?>,
    private val onAddMembers: () -> Unit,
    private val onPreferences: () -> Unit,
    private val chat: model.ChatDetail,
    private val onClear: () -> Unit,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope,
    private val dialog: MutableState<Any?>,
    private val action1: () -> Unit,
    private val action2: () -> Unit,
    private val action3: () -> Unit,
    private val user: User2?,
    private val state1: MutableState<Any?>,
    private val onState1: (Any?) -> Unit,
    private val state2: MutableState<Any?>,
    private val onState2: (Any?) -> Unit,
    private val state3: MutableState<Any?>,
    private val action4: () -> Unit,
    private val state4: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val profile = groupInfo.groupProfile
            if (profile.fullName.isNotEmpty() && profile.fullName != profile.displayName) Text(profile.fullName, fontSize = 16.sp)
            profile.description?.let { Text(it) }
            Text(localized(GroupInfoTexts.members).format(members.size), fontSize = 13.sp)
            androidx.compose.material.TextButton({ openGroupLink(album.remoteHostId, groupInfo) }) { Text(localized(GroupLinkStrings.title)) }
            androidx.compose.material.TextButton({ openGroupProfileEditor(album.remoteHostId, groupInfo) }) { Text(localized(GroupProfileTexts.edit)) }
            Text(localized(ChatInfoStrings.members), Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The info of group [album] as the first commit's ChatListContent lists it: ChatListHeader, a
 * ModeratorRowContent row per member as the core has them (a click opens the member, a long press
 * its role picker and removal), the group's actions (app.call.messages.SectionLambda). [close]
 * takes the info away.
 */
@Composable
fun GroupInfoList(album: Album, groupInfo: GroupInfo, close: () -> Unit, modifier: Modifier = Modifier) {
    val rhId = album.remoteHostId
    LaunchedEffect(album.id) { RetryScheduler.reloadMembers(rhId, groupInfo) }
    val members = remember(groupInfo.groupId) {
        derivedStateOf<List<Any?>> { AccountRepository.groupMembers.value.filter { it.groupId == groupInfo.groupId } }
    }
    val scope = rememberCoroutineScope()
    val states = remember { List(6) { mutableStateOf<Any?>(null) } }
    // A click on a member opens its info (the first commit's chatOpenCoroutine).
    val openMember: (Any?) -> Unit = { member ->
        val peer = mutableStateOf<Pair<GroupMember, app.model.PeerInfo>?>(null)
        scope.launch { chatOpenCoroutine(rhId, groupInfo, member as GroupMember, peer) { app.ui.DialogHost.instance.closeModal() } }
    }
    val none = {}
    val set: (Any?) -> Unit = {}
    val user = AppSettings.currentUser.value
    LazyColumn(modifier, content = ChatListContent(
        groupInfo, members, album, openMember, members.value, none, none, album.chatInfo, none, none, scope, states[0],
        none, none, none, user ?: User2(0, ""), states[1], set, states[2], set, states[3], none, states[4], states[5], openMember,
        groupInfo.membership.memberRole >= MemberRole2.Admin,
        { openAddMembers(rhId, groupInfo) }, { openGroupPreferences(rhId, groupInfo) }, { app.chat.ui.LaunchTask(album, close, 0).invoke() },
    ))
}
