package app.sync

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.callui.StateActionTask
import app.model.AppSettings
import app.surface.drawComposable
import app.ui.DialogHost
import text.LocalizedText
import text.localized

/**
 * The body of the session's modal on the overlay host (app.chat.ui2.DialogLauncher, kind 0; kind 2
 * is the only one built): its button closes the modal and hands [handler] the action that
 * DialogLauncher's kind 1 hands it at once (StateActionTask 15, on [session]).
 */
class SessionModalContent(private val kind: Int, private val session: AppSettings, private val handler: Function1<Any?, Any?>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawComposable(composer) {
        TextButton({
            DialogHost.overlay.closeModal()
            handler(StateActionTask(session, 15))
        }) { Text(localized(continueText)) }
    }

    private companion object {
        val continueText = LocalizedText("continue", "Continue")
    }
}
