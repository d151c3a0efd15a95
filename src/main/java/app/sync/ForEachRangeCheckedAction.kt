/*
 * Syncs each member for one range and id, reading the repository state afresh for every item, so
 * the state can differ from one member to the next.
 */
package app.sync

import app.model.GroupInfo
import app.model.GroupMember
import com.ixvinia.common.platform.appSettings

internal class ForEachRangeCheckedAction(
    private val range: GroupInfo,
    private val id: Long?,
    private val items: List<GroupMember>,
) {
    suspend operator fun invoke() {
        // Items are skipped while no repository is available.
        items.forEach { item -> appSettings().accountRepositoryState.value?.syncMember(range, item, id) }
    }
}
