package app.ui.misc

/** A click that does nothing ([kind] names its site): the row reacts only to its long press. */
class ConstantAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
