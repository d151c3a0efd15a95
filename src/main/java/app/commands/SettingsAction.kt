package app.commands

import app.chat.ui2.SettingsRoute
import app.model.AppSettings

/** The settings panel's inactive session row (kind 8): opens the session route. */
class SettingsAction(private val settings: AppSettings, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        SettingsRoute.open(SettingsRoute.session)
        return Unit
    }
}
