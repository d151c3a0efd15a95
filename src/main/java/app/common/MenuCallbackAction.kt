package app.common

import androidx.compose.runtime.MutableState

/** Closes the menu ([shown] false), then runs [callback] (kind 5: a menu's last row). */
class CallbackAction(private val callback: () -> Unit, private val shown: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shown as MutableState<Any?>).value = false
        callback()
    }
}
