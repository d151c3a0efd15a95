package app.compose

import androidx.compose.runtime.MutableState

/** Reads [state]'s value (kind 7: what a snapshot flow of the composer's text watches). */
class ConsumerAdapter(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
