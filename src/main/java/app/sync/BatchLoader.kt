/*
 * Loads group members one id at a time through the repository, using the current role value, and
 * hands each loaded member to publishMember and then persistMember on the main dispatcher. onDone
 * runs once the walk ends.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.GroupInfo
import app.model.Role
import app.model.SyncContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMembers(
    memberIds: SnapshotStateList<Long>,
    context: SyncContext,
    groupId: Long?,
    group: GroupInfo,
    role: MutableState<Role>,
    onDone: () -> Unit,
) {
    val iterator = memberIds.listIterator()
    while (iterator.hasNext()) {
        val memberId = iterator.next()
        // A null result ends the loop at that id, so later ids are skipped but onDone still runs.
        val member = context.repository.loadMember(groupId, group.id, memberId, role.value) ?: break
        withContext(Dispatchers.Main) { publishMember(context, group, member, groupId) }
        withContext(Dispatchers.Main) { persistMember(context, group, member, groupId) }
    }
    onDone.invoke()
}
