package app.chat.actions

import androidx.compose.runtime.MutableState

/**
 * A message's remembered click that opens its menu: sets [menu] (the item's menu shown) to true.
 * Kinds: 24 a long click on its quote, 25 a secondary click on its quote, 26 a click on its card.
 */
class StateAction(private val menu: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            24, 25, 26 -> (menu as MutableState<Any?>).value = true
        }
    }
}

/** A tap that hands on to [target], the bubble's click (kind 1: a file's tap, with no link of its own). */
class ForwardAction(private val kind: Int, private val target: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> target("")
        }
    }
}
