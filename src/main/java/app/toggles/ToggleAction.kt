package app.toggles

import app.model.ApiClient

/** A switch's change, by [kind]: 26 (the first key section's toggle) turns the sections' flag on or off. */
class ToggleAction(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind) {
            26 -> ApiClient.getPrefs().flags.enabled.set(on)
            else -> throw IllegalStateException("ToggleAction kind $kind")
        }
    }
}
