package app.settings.ui

import app.model.ApiClient
import app.ui.sections.PasscodeMode

/** Callbacks of the settings' dialogs, selected by [kind]. */
class ReadCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The local authentication notice's buttons: 21 turns the lock on with the app's
            // passcode, 22 declines; either way the notice is not offered again.
            21 -> {
                ApiClient.getPrefs().laMode.set(PasscodeMode.PASSCODE)
                ApiClient.getPrefs().laNoticeShown.set(true)
            }
            22 -> ApiClient.getPrefs().laNoticeShown.set(true)
            // The app passcode's screen (app.ui.sections.ScreenContent) cancelled: the lock stays
            // as it was and the notice is not offered again.
            12 -> ApiClient.getPrefs().laNoticeShown.set(true)
        }
    }
}
