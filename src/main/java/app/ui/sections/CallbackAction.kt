package app.ui.sections

import app.assets.ScreenKey

/**
 * An action that hands its argument on by [kind]. Kind 8 (the PIN change confirmed): reports true
 * to [target] and moves the step callback it gets to PIN setup.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAction(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            else -> {
                (target as (Any?) -> Any?)(true)
                (p1 as (Any?) -> Any?)(ScreenKey.PIN_SETUP)
            }
        }
    }
}
