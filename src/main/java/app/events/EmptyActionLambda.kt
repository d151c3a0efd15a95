package app.events

/** A click that does nothing but close the menu it sits in (ComposeBlockLambda kind 1's last row). */
class EmptyActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
