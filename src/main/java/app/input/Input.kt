package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** An input block's click on [state] (kind 29): it empties the typed text. */
class InputAction(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = "" }
}

/** Parts that the settings' text inputs reuse. */
object InputSingletons {
    /** The decoration box's empty slot (no label). */
    @JvmField val decoration: ComposableLambda = composableLambdaInstance(-1105, true, @Composable {})
}
