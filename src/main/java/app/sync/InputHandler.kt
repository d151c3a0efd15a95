package app.sync

/**
 * A confirmation's action, by [kind]: kind 4 hands the list [value] to the callback [target] (the
 * moderation alert of AsyncAction deletes the chosen items with it).
 */
class InputHandler(private val kind: Int, private val target: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (target as (Any?) -> Any?).invoke(value)
            else -> throw IllegalArgumentException("InputHandler kind $kind")
        }
    }
}
