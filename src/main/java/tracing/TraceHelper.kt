package tracing

import app.dispatch.GroupDispatch
import app.model.GroupInfo
import app.model.GroupMember

/** Starts a direct chat with a group member (DispatchAction2's kind 0). */
object TraceHelper {
    fun start(rhId: Long?, group: GroupInfo, member: GroupMember, after: () -> Any?) {
        GroupDispatch.openMemberChat(rhId, group, member) { after() }
    }

    /** The trace mark of a composition (ActionContent kind 2): it shows no pixels. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trace(changed: Int, composer: androidx.compose.runtime.Composer, enabled: Boolean) = composables.drawWith(composer) {}

    /** The trace mark with its two callbacks (app.ui.sections.ComposableWrapper kind 0): it shows no pixels and calls neither. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun trace(first: (Any?) -> Any?, second: (Any?) -> Any?) {}
}

/** Draws nothing: the trace mark of a composition, which shows no pixels. */
@Suppress("UNUSED_PARAMETER")
fun trace(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {}
