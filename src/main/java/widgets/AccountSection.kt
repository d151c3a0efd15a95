package widgets

import androidx.compose.runtime.Composer
import app.flow.Strings
import composables.drawWith
import core.SettingsAction
import core.SettingsState
import text.localized
import views.ValueRow

/** The settings hub's ACCOUNT section: the row that asks [onAccountAction] to create another profile. */
class AccountSection(
    private val settings: SettingsState,
    private val onAccountAction: Function1<*, *>,
    private val onNavigate: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val action = onAccountAction as Function1<Any?, Any?>
        drawWith(composer as Composer) {
            ValueRow(localized(Strings.createProfileTitle), null) { action(SettingsAction.CreateProfile) }
        }
        return Unit
    }
}
