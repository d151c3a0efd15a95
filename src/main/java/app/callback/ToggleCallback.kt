package app.callback

import app.flow.current
import app.flow.secondaryToggle
import app.model.Preferences

/** The preference section's first switch ([kind] 18): turning it off turns the second one, which it offers, off too. */
class ToggleCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == false) Preferences.current().secondaryToggle.set(false)
    }
}
