package app.compose

import androidx.compose.runtime.MutableState

/** A value read from [state] each time it is asked for (kind 5: the start task's awaited value). */
class Deferred(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
