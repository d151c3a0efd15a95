package kotlinx.serialization.internal

import androidx.compose.runtime.MutableState

/**
 * A value row's click (R8 put this lambda of app.chat.ui.LoadScope's kind 10 here): puts [value] into
 * [valueState] and closes the menu ([shownState] false).
 */
class a_2(private val value: Int, private val valueState: MutableState<*>, private val shownState: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (valueState as MutableState<Any?>).value = value
        (shownState as MutableState<Any?>).value = false
    }
}
