package unnamed

import androidx.compose.runtime.Composer
import app.constants2.ConstantRegistry
import app.player.resolve
import composables.drawWith
import core.SettingsAction
import settings.SettingsTexts
import state.AppCore
import text.localized
import views.ValueRow

/**
 * The settings hub's CONNECTION (kind 24: the network's state, the row that asks the hub for the SOCKS proxy) and DATA & SUPPORT (kind 25: the
 * rows that ask the hub, [first], to start the app again, to restore the backup or to clear the caches) sections.
 */
class SectionBody(private val kind: Int, private val first: Function1<*, *>, private val second: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val action = first as Function1<Any?, Any?>
        drawWith(composer as Composer) {
            if (kind == 24) {
                val online = AppCore.networkStatus.value
                ValueRow(localized(SettingsTexts.network), localized(if (online) SettingsTexts.connected else SettingsTexts.offline), null)
                ValueRow(localized(SettingsTexts.proxy), null) { action(SettingsAction.Proxy) }
            } else {
                ValueRow(localized(SettingsTexts.restartApp), null) { action(SettingsAction.RestartApp) }
                ValueRow(resolve(ConstantRegistry.restoreBackupTitle), null) { action(SettingsAction.RestoreBackup) }
                ValueRow(localized(SettingsTexts.clearCaches), null) { action(SettingsAction.ClearCaches) }
            }
        }
        return Unit
    }
}
