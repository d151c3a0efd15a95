package app.handlers

/** A click that does nothing (kind 12: the image whose size is not known). */
class IdleAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** An action that runs [action] ([kind] 15: a menu's item that forwards to its callback). */
class ForwardingAction(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
