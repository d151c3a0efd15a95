package app.account

/** A cancel button's click (ComposeBlockLambda kind 6): closes the flow through [onClose]. */
class CancelLambda(private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClose()
}
