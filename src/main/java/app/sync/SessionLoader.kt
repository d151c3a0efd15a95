/*
 * Submits a serial for a member through the repository and stores the outcome on the member's
 * switch state. It then publishes and persists the updated member on the main dispatcher and
 * returns the repository's pair unchanged.
 */
package app.sync

import app.model.Activation
import app.model.GroupInfo
import app.model.GroupMember
import app.model.SyncContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

suspend fun submitSerial(
    context: SyncContext,
    group: GroupInfo,
    member: GroupMember,
    groupId: Long?,
    serialId: String,
): Pair<Boolean, String>? {
    // A null reply returns null before any update.
    val result = context.repository.submitSerial(groupId, member.accountId, member.id, serialId) ?: return null
    val accepted = result.first
    val text = result.second

    val switchState = member.switchState
    // An accepted result sets activation to the returned text, stamped with the current time; a
    // rejected one replaces any activation with null. A member without a switchState keeps null.
    val updatedState = switchState?.let {
        var activation: Activation? = null
        if (accepted) {
            val now = Clock.System.now()
            activation = Activation(text, now)
        }
        it.copy(activation = activation)
    }

    val updated = member.copy(switchState = updatedState)
    // Both steps run on the main thread, one after the other.
    withContext(Dispatchers.Main) { publishMember(context, group, updated, groupId) }
    withContext(Dispatchers.Main) { persistMember(context, group, updated, groupId) }
    return result
}
