package app.actions

/** Hands [value] to [callback] with a handler of its answer that does nothing more ([kind] 23: the code screen's verify of the shown code). */
class BoundAction(private val kind: Int, private val callback: (Any?, Any?) -> Any?, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = callback(value, { _: Boolean -> })
}
