/*
 * After a one-second delay, shows the extended-mode dialog, but only when the current config's
 * mode is an active ExtendedMode; otherwise it returns at once.
 */
package app.chat.ui2

import app.model.AppConfig
import app.model.AppSettings
import app.model.ExtendedMode
import app.ui.DialogHost
import kotlinx.coroutines.delay

internal class ChatModelChecker(
    private val chatModel: AppSettings
) {
    suspend fun run() {
        // The cast throws if currentConfig holds anything other than an AppConfig.
        val config = (AppSettings.currentConfig.value as AppConfig).mode
        val shouldShowDialog = config is ExtendedMode
                && (config as ExtendedMode).isActive
        if (shouldShowDialog == false) {
            return
        }
        delay(1000L)
        DialogHost.instance.show {
            ExtendedModeDialog(shouldShowDialog)
        }
    }
}
