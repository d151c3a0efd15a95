package app.ui.action

import androidx.compose.runtime.MutableState

/** A click that first turns [state] on and then runs [action] (AppBarActionLambda's add button, kind 1). */
class StateThenAction(private val state: MutableState<*>, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = kind == 1
        action()
    }
}
