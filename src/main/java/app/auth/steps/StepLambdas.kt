package app.auth.steps

import androidx.compose.runtime.MutableState
import app.settings.ui2.AuthActionLambda

/** The code form's back button (ComposeBlockLambda kind 6): closes the flow. */
class BackLambda(private val onClose: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClose()
}

/**
 * The PIN form's submit (ComposeBlockLambda kind 6), run for a PIN that the form's check took: the
 * first commit's AuthActionLambda of the same kind, "CHANGE" moves [step] on to the confirmation,
 * any other mode hands "" to [onResult] and closes through [onClose].
 */
class SubmitLambda(
    private val mode: String,
    private val onResult: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val step: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = AuthActionLambda(mode, onResult, onClose, step as MutableState<Any?>, kind).invoke()
}
