package app.callbacks

/** The address sheet's Reset button (kind 21): hands [onReset] the reset (true). */
class ResetCallback(val kind: Int, private val onReset: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onReset as (Any?) -> Any?)(true)
    }
}
