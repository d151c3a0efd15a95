package app.chat.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.messages.CallSession
import app.server.CallControls
import app.server.ComposeWidgets

/** The parts of the call's screen around its view: the call's info above, its controls below. */
object ChatScreen {
    /** The call's info: the contact's name and the call's phase (ComposeWidgets.Section). */
    @JvmStatic
    @Composable
    fun sessionHeader(owner: CallSession) = ComposeWidgets.Section(owner)

    /** The call's controls: microphone, speaker, camera and End. */
    @JvmStatic
    @Composable
    fun sessionFooter(owner: CallSession) = CallControls(owner)

    /** The chat screen in design previews (ScreenPreviews): an empty surface, with [changed] as Compose's flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun preview(changed: Int, composer: Composer) = (emptyScreen as (Composer, Int) -> Unit)(composer, changed)

    /** The chat screen's other design preview (ScreenPreviews' kind 8): the same empty surface. */
    @JvmStatic
    fun previewVariant(changed: Int, composer: Composer) = preview(changed, composer)

    private val emptyScreen: @Composable () -> Unit = { Surface(Modifier.fillMaxSize()) {} }
}
