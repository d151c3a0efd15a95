package app.chat.layout

/** An action that runs [action] whatever it gets (kind 5: a PIN taken by the settings' dialog). */
class UiEventHandler(private val action: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        action()
    }
}
