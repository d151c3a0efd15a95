package app.view

/** An action over two values (kind 18: a chat's id and its ChatInfo): answers the id. */
class ValueActions(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = first
}
