/** A menu action that runs [action] (kind 29: the link menu's dismiss). */
class DeferredAction(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
