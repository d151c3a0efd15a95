package app.switches

import app.model.ApiClient

/** A switch's change, by [kind]: 14 (the second key section's toggle) turns the sections' flag on or off. */
class SwitchAction(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        when (kind) {
            14 -> ApiClient.getPrefs().flags.enabled.set(on)
            else -> throw IllegalStateException("SwitchAction kind $kind")
        }
    }
}
