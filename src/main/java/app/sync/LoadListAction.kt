/*
 * Fetches the members matching the given keys for a range, then syncs them twice on the main
 * dispatcher, first through the account repository and then through the state-held one, and
 * finally calls onDone.
 */
package app.sync

import app.model.ApiClient
import app.model.GroupInfo
import app.model.GroupMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadListAction(
    private val id: Long?,
    private val range: GroupInfo,
    private val keys: List<GroupMember>,
    private val flag: Boolean,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        val matches = ApiClient.instance.fetchMembers(id, range.id, keys, flag)
        withContext(Dispatchers.Main) { ForEachRangeAction(range, id, matches)() }
        withContext(Dispatchers.Main) { ForEachRangeCheckedAction(range, id, matches)() }
        onDone.invoke()
    }
}
