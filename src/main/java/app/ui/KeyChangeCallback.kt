package app.ui

/**
 * What a key entry field does with an edited key, by [kind]: 19 and 21 (the two key sections of
 * app.keyentry.SectionContentLambda) hand the key to [onKey].
 */
class KeyChangeCallback(private val kind: Int, private val onKey: Function1<*, Unit>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(key: String) {
        when (kind) {
            19, 21 -> (onKey as (String) -> Unit)(key)
            else -> throw IllegalStateException("KeyChangeCallback kind $kind")
        }
    }
}
