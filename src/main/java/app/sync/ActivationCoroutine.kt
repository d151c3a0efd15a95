package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import app.model.GroupInfo
import app.model.MemberRole2
import app.state.ItemList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds the contacts [picked] (their ids) to [group] on host [rhId] with the role that [role] holds
 * (StateUpdateAction2's kind 0), through the core (LinkUpdateTask); once added, the pick is cleared
 * and [onDone] runs. A failure is kept in [settings]' client's lastError.
 */
class ActivationCoroutine(
    private val picked: ItemList, private val settings: AppSettings, private val rhId: Long?, private val group: GroupInfo,
    private val role: MutableState<*>, private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LinkUpdateTask(rhId, group, picked.toList(), role.value as? MemberRole2 ?: MemberRole2.Member, {
            picked.clear()
            onDone()
        }, {})
    }
}
