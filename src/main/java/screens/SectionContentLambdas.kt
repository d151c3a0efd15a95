package screens

import androidx.compose.runtime.Composer
import composables.drawWith
import core.SettingsState
import settings.SettingsTexts
import text.localized
import views.SwitchRow
import views.ValueRow

/**
 * The settings hub's APPLICATION section (kind 27): the switches of the app's preferences that
 * [settings] holds; notifications go to [onApplicationAction] and developer mode to
 * [onApplicationExtra], each with the new value; Appearance and Privacy & security open their screens.
 */
class SectionContentLambdas(
    private val onNavigate: Function1<*, *>,
    private val settings: SettingsState,
    private val onApplicationAction: Function1<*, *>,
    private val onApplicationExtra: Function1<*, *>,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onNotifications = onApplicationAction as Function1<Any?, Any?>
        val onDeveloperMode = onApplicationExtra as Function1<Any?, Any?>
        drawWith(composer as Composer) {
            SwitchRow(localized(SettingsTexts.notifications), settings.prefs.notifications.state.value) { onNotifications(it) }
            SwitchRow(localized(SettingsTexts.developerMode), settings.prefs.developerMode.state.value) { onDeveloperMode(it) }
            // The appearance screen: the theme's mode and colours.
            ValueRow(localized(SettingsTexts.appearance), null) { app.ui.sections.openAppearance() }
            // The privacy screen: the first commit's SettingsSectionsContent sections.
            ValueRow(localized(app.ui.sections.PrivacyTexts.title), null) { app.ui.sections.openPrivacySettings() }
        }
        return Unit
    }
}
