package app.chat.ui

/** The key of a list's item, by [kind]: 5, a group member's id; 1, a caught long press (none); 27, a contact row menu's action (none). */
class UiEventLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        // the chat menu's action of a contact row (NavLinkComposable kind 4): nothing more to do
        27 -> Unit
        // a long press that SuspendingPointerHandler catches so that it reaches no element below: nothing more to do
        1 -> Unit
        else -> (item as app.model.GroupMember).groupMemberId
    }
}
