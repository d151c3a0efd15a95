package app.auth.steps

import androidx.compose.runtime.MutableState

/** The code form's back button (ComposeBlockLambda kind 6): closes the flow. */
class BackLambda(private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClose()
}

/** The code form's submit button (ComposeBlockLambda kind 6): moves [step] on to the confirm step. */
class SubmitLambda(
    private val mode: String,
    private val onResult: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val step: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (step as MutableState<Any?>).value = 1
    }
}
