package unnamed

/** A click that runs [action] (ComposeBlockLambda kind 0's panel dismiss). */
class ActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
