package tracing

import app.dispatch.GroupDispatch
import app.model.GroupInfo
import app.model.GroupMember

/** Starts a direct chat with a group member (DispatchAction2's kind 0). */
object TraceHelper {
    fun start(rhId: Long?, group: GroupInfo, member: GroupMember, after: () -> Any?) {
        GroupDispatch.openMemberChat(rhId, group, member) { after() }
    }
}

/** Draws nothing: the trace mark of a composition, which shows no pixels. */
@Suppress("UNUSED_PARAMETER")
fun trace(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {}
