/*
 * Refreshes the group through the repository, then calls onRefreshed if one was given.
 */
package app.sync

import app.model.GroupInfo
import app.model.SyncContext

suspend fun refreshThenNotify(
    context: SyncContext,
    groupId: Long?,
    group: GroupInfo,
    onRefreshed: (() -> Unit)?,
) {
    context.repository.refreshGroup(groupId, group.id)
    onRefreshed?.invoke()
}
