package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The chats of the current profile as the UI lists them, and the members of the group that is
 * open; refreshState reads them again from the chat core.
 */
object AccountRepository {
    @JvmField
    val chats: MutableState<List<Chat>> = mutableStateOf(emptyList())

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

    /** Reads the members of group [groupId]; false when it fails. */
    suspend fun updateMembers(rhId: Long?, groupId: Long): Boolean {
        groupMembers.value = ApiClient.apiListMembers(rhId, groupId) ?: return false
        return true
    }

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

    /** Puts a changed member in place of its old copy (or adds it). */
    fun syncMember(member: GroupMember) {
        val list = groupMembers.value
        val i = list.indexOfFirst { it.groupMemberId == member.groupMemberId }
        groupMembers.value = if (i < 0) list + member else list.toMutableList().also { it[i] = member }
    }
}

/** What AccountRepository shows, as loadState read it from the core. */
class RepositoryState(val chats: List<Chat>, val groupMembers: List<GroupMember>)
