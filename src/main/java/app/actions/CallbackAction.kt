package app.actions

/** A settings section's title tap (SectionListContent): hands [code] to [onAction]. */
class CallbackAction(private val code: Int, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onAction(code)
}
