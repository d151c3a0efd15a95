package app.chat.layout

/**
 * A remembered handler that runs [callback] (kind 14: a reaction button's long click, keyed on
 * that callback only).
 */
class CallbackAction(
    private val callback: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> callback()
        }
    }
}
