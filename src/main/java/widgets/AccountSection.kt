package widgets

import androidx.compose.runtime.Composer
import app.flow.Strings
import composables.drawWith
import core.SettingsAction
import core.SettingsState
import settings.SettingsTexts
import text.localized
import views.ValueRow

/** The settings hub's ACCOUNT section: the current profile's name, which opens its editor, the row that asks [onAccountAction] to create another profile, and the other profiles, each with Delete. */
class AccountSection(
    private val settings: SettingsState,
    private val onAccountAction: Function1<*, *>,
    private val onNavigate: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val action = onAccountAction as Function1<Any?, Any?>
        drawWith(composer as Composer) {
            // The current profile's name: a tap opens its editor (UserActionHandler, ConfirmAction).
            val user = app.model.AppSettings.currentUser.value
            if (user != null) {
                ValueRow(localized(Strings.profileName), user.displayName) {
                    app.ui.sections.UserActionHandler(
                        { confirm -> confirm.invoke() }, app.model.AppSettings.instance,
                        androidx.compose.runtime.mutableStateOf(user.displayName)
                    ).invoke(user)
                }
                // Hides the current profile behind a password (SettingsContentRenderer2's form).
                ValueRow(localized(app.ui.sections.ProfilePasswordTexts.hide), null) { app.ui.sections.HiddenProfileForm.open(user) }
            }
            ValueRow(localized(Strings.createProfileTitle), null) { action(SettingsAction.CreateProfile) }
            // The other profiles of this device: Delete deletes one in the core (NavigateAction, kind 0).
            for (other in app.model.AppSettings.users.value.orEmpty().filter { it.userId != user?.userId }) {
                ValueRow(other.displayName, localized(SettingsTexts.deleteProfile)) {
                    app.ui.sections.NavigateAction(app.model.AppSettings.instance, other, 0).invoke()
                }
            }
        }
        return Unit
    }
}
