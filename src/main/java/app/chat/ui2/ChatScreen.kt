package app.chat.ui2

import androidx.compose.runtime.Composable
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
}
