package app.rules

import app.model.ToggleItem

/** Which toggles ask before they change. */
object ToggleRules {
    /** Whether turning [item] asks for a confirmation first. */
    fun needsConfirmation(item: ToggleItem): Boolean = item.confirm
}
