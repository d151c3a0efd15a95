package settings

import app.model.ApiClient

/** The appearance screen's choice of a theme mode (kind 17): saves the chosen mode's name as the preference themeMode. */
class ModeChangeLambda(private val mode: Any?, private val palette: Any?, private val kind: Any?, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) = ApiClient.getPrefs().themeMode.set(choice as String)
}
