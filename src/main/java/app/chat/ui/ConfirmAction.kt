package app.chat.ui

import androidx.compose.runtime.MutableState

/**
 * The OK of ContentLambda's text confirmation (its last kind): hands the text in [textState] to
 * [onResult], hides the dialog ([visibleState] false), then runs [onDone].
 */
class ConfirmAction(
    private val onResult: Function1<*, *>,
    private val visibleState: MutableState<Any?>,
    private val onDone: Function0<*>,
    private val textState: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onResult as (Any?) -> Any?).invoke(textState.value)
        visibleState.value = false
        onDone()
    }
}
