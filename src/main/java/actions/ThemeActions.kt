package actions

import app.model.ApiClient
import app.theme.ScreenTab

/** The appearance screen's row for a custom mode (kind 4): saves [themeKind] as the theme mode. */
class ModeActionLambda(private val kind: Int, private val themeKind: ScreenTab, private val mode: Any?) : () -> Unit {
    override fun invoke() = ApiClient.getPrefs().themeMode.set(themeKind.name)
}

/** The appearance screen's reset row (kind 15): drops the colours that the user saved for themes. */
class SimpleActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = ApiClient.getPrefs().listHolder.set(emptyList())
}
