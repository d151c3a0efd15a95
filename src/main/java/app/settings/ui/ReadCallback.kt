package app.settings.ui

import app.model.ApiClient
import app.ui.sections.PasscodeMode

/** Callbacks of the settings' dialogs, selected by [kind]. */
// A Lambda of arity 1 for kind 29 (a text field's change) and 0 otherwise, so that Kotlin's casts to
// either function type accept the kind that its caller uses.
class ReadCallback(private val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(if (kind == 29) 1 else 0), () -> Unit, (Any?) -> Unit {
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

    /** A change of a read-only field's text (kind 29: ContentLambda's text confirmation shows its text as it is): nothing takes it. */
    override fun invoke(p1: Any?) {}
}
