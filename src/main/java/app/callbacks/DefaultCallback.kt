package app.callbacks

/**
 * A dialog's dismiss request that leaves it open ([kind] 12: the passphrase dialog of ContentLambda
 * kind 4 closes only through its own Cancel or Submit).
 */
class DefaultCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
