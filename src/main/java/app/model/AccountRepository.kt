package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * The chats of the current profile as the UI lists them, and the members of the group that is
 * open; refreshState reads them again from the chat core.
 */
object AccountRepository : ChatSelection {
    /** The open chat (state.AppCore.currentChatId), among the chats read so far; null while none is open. */
    override val current: Album? get() = chats.value.firstOrNull { chatKey(it) == state.AppCore.currentChatId.value }

    /** How the open chat shows. */
    var mode: ChatMode by mutableStateOf(ChatMode.Default)

    /** Whether the chats' model is in use (a chat's card reads it before a group sync). */
    var isActive: Boolean by mutableStateOf(true)

    /** The key that the key entry applied last (SyncCheckCoroutine applies it before it stores it); null before any. */
    @Volatile
    var appliedKey: String? = null
        private set

    /** Applies [key], the key entry's new text: the repository holds it as [appliedKey] from now on. */
    suspend fun applyKey(key: String) {
        appliedKey = key
    }

    /** The app's preferences, as the settings' sections reach them from the chats context. */
    fun preferences(): AppPreferences = ApiClient.getPrefs()

    /** The session with a linked desktop, null while none is open (AppSettings.sessionState keeps it in step). */
    @JvmField
    @Volatile
    var session: SessionInfo? = null

    @JvmField
    val chats: MutableState<List<Chat>> = mutableStateOf(emptyList())

    /**
     * The open chat's items (state.AppCore.currentChatId), oldest first: a value set here becomes
     * that chat's items in [chats] (ApplyStateCoroutine); empty while no chat is open.
     */
    @JvmField
    val messageList: MutableState<Any?> = object : MutableState<Any?> {
        override var value: Any?
            get() = state.AppCore.currentChatId.value?.let { key -> chats.value.firstOrNull { chatKey(it) == key }?.chatItems }.orEmpty()
            set(items) {
                val key = state.AppCore.currentChatId.value ?: return
                @Suppress("UNCHECKED_CAST")
                chats.value = chats.value.map { if (chatKey(it) == key) it.copy((items as List<*>).filterIsInstance<ChatMessage>()) else it }
            }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

    /** The items of the open chat that the chats hold, oldest first (app.chat.ui.ChatItemLists.items). */
    val chatItems: androidx.compose.runtime.State<List<ChatMessage>> = androidx.compose.runtime.derivedStateOf { app.chat.ui.ChatItemLists.items }

    /** [chatItems] as a snapshot list (StateValueProvider reads it so, or reversed). */
    @JvmField
    val items: androidx.compose.runtime.State<androidx.compose.runtime.snapshots.SnapshotStateList<ChatMessage>> =
        androidx.compose.runtime.derivedStateOf { androidx.compose.runtime.mutableStateListOf<ChatMessage>().apply { addAll(chatItems.value) } }

    /** The members of the open group. */
    @JvmField
    val groupMembers: MutableState<List<GroupMember>> = mutableStateOf(emptyList())

    /** Reads the current profile's chats again; false (and the list left as it was) when it fails. */
    suspend fun refreshState(rhId: Long? = null): Boolean {
        val list = ApiClient.apiGetChats(rhId) ?: return false
        chats.value = list
        AppSettings.chatsLoaded.value = true
        return true
    }

    /** Reads the chat with [contact] again and shows its info in place of the old one; false when it fails. */
    suspend fun refresh(rhId: Long?, contact: Contact): Boolean {
        val chat = ApiClient.apiGetChat(rhId, ContactConnectionKind.Direct, contact.contactId) ?: return false
        updateChat(rhId, chat.chatInfo)
        return true
    }

    /** [refresh], as the contact's cache load (CacheLoadCoroutine) calls it. */
    suspend fun lookupContact(rhId: Long?, contact: Contact): Boolean = refresh(rhId, contact)

    /** The group whose members [groupMembers] holds; null before any group's were read. */
    @JvmField
    val membersGroupId: MutableState<Long?> = mutableStateOf(null)

    /** The cached members of the open group ([groupMembers]), as the cache clearing jobs (ClearCachesJob) name them. */
    @JvmField
    val primaryState: MutableState<List<GroupMember>> = groupMembers

    /** The group whose members are cached ([membersGroupId]), as the cache clearing jobs name it. */
    @JvmField
    val secondaryState: MutableState<Long?> = membersGroupId

    /** Other data loaded for the chats, kept by key until the caches are cleared. */
    @JvmField
    val cache: app.pipeline.Constant = app.pipeline.Constant(null)

    /** The connection stats of members, by groupMemberId, as the member info screens last read them. */
    @JvmField
    val memberConnectionStats: MutableMap<Long, ConnectionStats> = mutableStateMapOf()

    /** Reads the members of group [groupId]; false when it fails. */
    suspend fun updateMembers(rhId: Long?, groupId: Long): Boolean {
        groupMembers.value = ApiClient.apiListMembers(rhId, groupId) ?: return false
        membersGroupId.value = groupId
        return true
    }

    /** Shows [members] as the members of the chat with key [chatKey] ([chatKey] of a group), when that group's members are the ones shown ([rhId]: unused). */
    @Suppress("UNUSED_PARAMETER")
    fun updateMembers(rhId: Long?, chatKey: String, members: List<*>) {
        val groupId = chatKey.takeIf { it.startsWith(ContactConnectionKind.Group.engineName + ":") }?.substringAfter(':')?.toLongOrNull() ?: return
        if (membersGroupId.value == groupId) groupMembers.value = members.filterIsInstance<GroupMember>()
    }

    /** Reads the members of [groupInfo] again; false when it fails. */
    suspend fun refreshState(rhId: Long?, groupInfo: GroupInfo): Boolean = updateMembers(rhId, groupInfo.groupId)

    /**
     * Puts [member] of [groupInfo] in place of its old copy, or adds it, when that group's members
     * are the ones shown (a removed member stays, with its status). True when it was not listed.
     */
    fun upsertGroupMember(groupInfo: GroupInfo, member: GroupMember, rhId: Long?): Boolean {
        if (membersGroupId.value != groupInfo.groupId) return false
        val listed = groupMembers.value.any { it.groupMemberId == member.groupMemberId }
        syncMember(member)
        return !listed
    }

    /** [upsertGroupMember], as other callers name it. */
    fun syncMember(groupInfo: GroupInfo, member: GroupMember, rhId: Long?): Boolean = upsertGroupMember(groupInfo, member, rhId)

    /** Empties the members shown for [groupInfo], before they are put in again one by one. */
    fun resetGroup(rhId: Long?, groupInfo: GroupInfo) {
        membersGroupId.value = groupInfo.groupId
        groupMembers.value = emptyList()
    }

    /** [updateGroup], as other callers name it: shows [groupInfo] before its changed members are put in one by one. */
    fun loadPage(rhId: Long?, groupInfo: GroupInfo) = updateGroup(rhId, groupInfo)

    /** [upsertGroupMember], as other callers name it. */
    fun notifyMember(groupInfo: GroupInfo, member: GroupMember, rhId: Long?): Boolean = upsertGroupMember(groupInfo, member, rhId)

    /** Keeps the connection stats read for [member] of [groupInfo] (none: forgets them) and shows the member. */
    fun updateGroupMemberConnectionStats(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, stats: ConnectionStats?) {
        if (stats == null) memberConnectionStats.remove(member.groupMemberId) else memberConnectionStats[member.groupMemberId] = stats
        upsertGroupMember(groupInfo, member, rhId)
    }

    /** [updateGroupMemberConnectionStats], as other callers name it. */
    fun retryRequest(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, stats: ConnectionStats?) =
        updateGroupMemberConnectionStats(rhId, groupInfo, member, stats)

    /** [updateGroupMemberConnectionStats], as other callers name it. */
    fun refreshGroup(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, stats: ConnectionStats?) =
        updateGroupMemberConnectionStats(rhId, groupInfo, member, stats)

    /** The connection stats of contacts, by contactId, as the contact info screens last read them. */
    @JvmField
    val contactConnectionStats: MutableMap<Long, ConnectionStats> = mutableStateMapOf()

    /** Keeps the connection stats read for [contact] and shows the contact as the core answered it in its chat. */
    fun updateContactConnectionStats(rhId: Long?, contact: Contact, stats: ConnectionStats) {
        contactConnectionStats[contact.contactId] = stats
        updateChat(rhId, DirectChat(contact))
    }

    /** [updateContactConnectionStats], as other callers name it. */
    fun refresh(rhId: Long?, contact: Contact, stats: ConnectionStats) = updateContactConnectionStats(rhId, contact, stats)

    /** Shows [contact] as the core answered it (its preferences saved) in its chat. */
    fun saveContact(rhId: Long?, contact: Contact) = updateChat(rhId, DirectChat(contact))

    /** [updateContactConnectionStats], as the contact info's load names it (ChatLoadCoroutine). */
    fun loadChat(rhId: Long?, contact: Contact, stats: ConnectionStats) = updateContactConnectionStats(rhId, contact, stats)

    /** Reads the members of group [groupId] again ([updateMembers]); false when it fails. */
    suspend fun refreshGroup(rhId: Long?, groupId: Long): Boolean = updateMembers(rhId, groupId)

    /** [updateGroupMemberConnectionStats], as other callers name it. */
    fun resolveChat(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, stats: ConnectionStats?) =
        updateGroupMemberConnectionStats(rhId, groupInfo, member, stats)

    /**
     * Reads from the core what the repository shows (the sync state): the chats of the current
     * profile and, when [groupId] is given, that group's members. Null when a read fails.
     */
    suspend fun loadState(rhId: Long?, groupId: Long?): RepositoryState? {
        val list = ApiClient.apiGetChats(rhId) ?: return null
        val members = if (groupId == null) emptyList() else ApiClient.apiListMembers(rhId, groupId) ?: return null
        return RepositoryState(list, members)
    }

    /** Shows [state]: its chats, which count as loaded then, and its group members. */
    fun restoreState(state: RepositoryState) {
        chats.value = state.chats
        groupMembers.value = state.groupMembers
        AppSettings.chatsLoaded.value = true
    }

    /** Lists [chat] first among the chats, in place of its old copy if it was listed. */
    fun addChat(chat: Chat) {
        chats.value = listOf(chat) + chats.value.filterNot { it.chatInfo.chatType() == chat.chatInfo.chatType() && it.id == chat.id }
    }

    /** The listed chat whose id is [id], null when none is. */
    fun findAlbum(id: Long): Album? = chats.value.firstOrNull { it.id == id }

    /** Shows chat [chatId]'s info (its title among it) as the list holds it now ([title]: unused, the info carries it). */
    @Suppress("UNUSED_PARAMETER")
    fun updateTitle(rhId: Long?, chatId: Long, title: String?) {
        findAlbum(chatId)?.let { updateChat(rhId, it.chatInfo) }
    }

    /** Puts [album] in place of the listed chat [id] of its kind ([rhId] is the remote host). */
    fun saveAlbum(rhId: Long?, id: Long, album: Album) {
        chats.value = chats.value.map { if (it.id == id && it.chatInfo.chatType() == album.chatInfo.chatType()) album else it }
    }

    /** Leaves group [chatId] through the core ([rhId] is the remote host), as LeaveRoomsSuspend runs it for each active item. */
    @JvmStatic
    fun swappedItems(settings: AppSettings.Companion, rhId: Long?, chatId: Long) {
        app.ui.AppDispatchers.launch { ApiClient.apiDeleteGroup(rhId, chatId) }
    }

    /** [bindServer] for the direct chat of the contact [contactId] (ApplyStateCoroutine). */
    fun bindServer(rhId: Long?, contactId: Long) = bindServer(rhId, chatKey(ContactConnectionKind.Direct, contactId))

    /** Puts [info] in place of the info of its chat among the chats that the UI shows (its items stay); [rhId] is the remote host. */
    fun updateChat(rhId: Long?, info: ChatInfo) {
        chats.value = chats.value.map { if (it.chatInfo.chatType() == info.chatType() && it.id == info.id) Chat(it.remoteHostId, info, it.chatItems) else it }
    }

    /** The id under which state.AppCore.currentChatId names [chat] open: its kind and its id. */
    fun chatKey(chat: Chat): String = chatKey(chat.chatInfo)

    /** The id under which state.AppCore.currentChatId names the chat of [info] open: its kind and its id. */
    fun chatKey(info: ChatInfo): String = chatKey(info.chatType(), info.id)

    /** The id under which state.AppCore.currentChatId names the chat of the group [groupInfo] open. */
    @JvmStatic
    fun chatKey(groupInfo: GroupInfo): String = chatKey(ContactConnectionKind.Group, groupInfo.groupId)

    /** The id under which state.AppCore.currentChatId names the chat of kind [kind] and id [id] open. */
    fun chatKey(kind: ContactConnectionKind, id: Long): String = "${kind.engineName}:$id"

    /** Makes the chat that [chatId] (a [chatKey]) names the open chat; [rhId] is the remote host it is on. */
    fun bindServer(rhId: Long?, chatId: String) {
        state.AppCore.currentChatId.value = chatId
    }

    /** Takes the chat with the contact [contactId] out of the chats that the UI shows. */
    fun remove(rhId: Long?, contactId: Long) {
        chats.value = chats.value.filterNot { it.chatInfo is DirectChat && it.chatInfo.id == contactId }
    }

    /** Shows [groupInfo] in place of the group's old info in the chats list. */
    fun updateGroup(rhId: Long?, groupInfo: GroupInfo) {
        chats.value = chats.value.map {
            if (it.chatInfo is GroupChat && it.id == groupInfo.groupId) Chat(it.remoteHostId, LinkedItemSource(groupInfo), it.chatItems) else it
        }
    }

    /** Adds contact [contactId] to group [groupId] with [role]; answers the new member, null when it failed. */
    suspend fun loadMember(rhId: Long?, groupId: Long, contactId: Long, role: MemberRole2): GroupMember? =
        try {
            ApiClient.apiAddMembers(rhId, groupId, listOf(contactId), role).firstOrNull()
        } catch (e: CoreException) {
            null
        }

    /** Puts a changed member in place of its old copy (or adds it). */
    fun syncMember(member: GroupMember) {
        val list = groupMembers.value
        val i = list.indexOfFirst { it.groupMemberId == member.groupMemberId }
        groupMembers.value = if (i < 0) list + member else list.toMutableList().also { it[i] = member }
    }

    /** The ids of the chats marked for a refresh; the chat list's refresh clears them (ChatRefreshCoroutine). */
    @JvmField val flags: MutableState<Set<Long>> = mutableStateOf(emptySet())

    /** The unread count of the chat that the list selected last (ClearSelectionCoroutine). */
    @JvmField val countState: MutableState<Int> = mutableStateOf(0)

    /** Reads the chats from the core again (ClearSelectionCoroutine). */
    @JvmField val refresher: ChatsRefresher = ChatsRefresher()
}

/** Reads the chats from the core again on the app's scope. */
class ChatsRefresher {
    fun refresh() {
        app.ui.AppDispatchers.launch { AccountRepository.refreshState() }
    }
}
/** What AccountRepository shows, as loadState read it from the core. */
class RepositoryState(val chats: List<Chat>, val groupMembers: List<GroupMember>)

/** [state], also copying each value it takes to AccountRepository.session (AppSettings.sessionState). */
internal class LinkedSessionState(private val state: MutableState<SessionInfo?>) : MutableState<SessionInfo?> by state {
    override var value: SessionInfo?
        get() = state.value
        set(v) {
            state.value = v
            AccountRepository.session = v
        }

    override fun component2(): (SessionInfo?) -> Unit = { value = it }
}
