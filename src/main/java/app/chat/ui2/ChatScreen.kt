package app.chat.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.messages.CallSession
import app.server.CallControls
import app.server.ComposeWidgets
import app.model.apiAcceptContactRequest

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

    /**
     * Accepts the contact request [requestId] (ActionCallback; [incognito] is not offered here) of
     * the active profile through the core, then shows the chats as the core has them and opens the
     * new contact's chat ([rhId]: the remote host).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun open(rhId: Long?, incognito: Boolean, requestId: Long, refresh: Boolean, settings: app.model.AppSettings, onOpened: Function1<*, *>?, flags: Int) {
        app.ui.AppDispatchers.launch {
            val owner = app.model.AppSettings.currentUser.value?.userId ?: return@launch
            val contact = app.model.ApiClient.apiAcceptContactRequest(rhId, owner, requestId) ?: return@launch
            app.model.AccountRepository.refreshState(rhId)
            state.AppCore.currentChatId.value = app.model.AccountRepository.chatKey(app.model.ContactConnectionKind.Direct, contact.contactId)
        }
    }
}
