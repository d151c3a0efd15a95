/*
 * Starts a call session for a direct chat. It finds the profile to present, replaces any active
 * call session, shows the call view and queues a Capabilities command carrying the requested media
 * capabilities. Chats that are not direct return at once with nothing changed.
 */
package app.chat.ui

import app.call.messages.CallSession
import app.call.messages.CallState
import app.call.messages.Capabilities
import app.call.messages.MediaCapabilities
import app.model.AppSettings
import app.model.ChatInfo
import app.model.Profile
import app.model.User
import app.player.FileUtils
import app.model.getContactInfo
import app.model.toProfile
import com.ixvinia.common.platform.appSettings

class ConnectSessionJob(
    val chatInfo: ChatInfo,
    val chatId: Long?,
    val capabilities: MediaCapabilities
) {
    suspend operator fun invoke(): Unit {
        if (chatInfo !is ChatInfo.Direct) {
            return
        }
        val contactInfo = appSettings.api.getContactInfo(chatId, chatInfo.contact.contactId)
        // The profile is the second element of the contact-info pair; it is null when the pair
        // itself is null.
        var profile = (contactInfo as Pair<*, *>?)?.second as Profile?
        if (profile == null) {
            // Without contact info the current user's local profile is used
            val user = appSettings.currentUser.value as User? ?: return
            // Returning here leaves the active call, the call view flag and the command queue
            // untouched.
            val localProfile = user.localProfile ?: return
            profile = localProfile.toProfile()
        }
        val activeCall = AppSettings.activeCall
        val current = activeCall.value as CallSession?
        if (current != null) {
            // The previous session's media is closed before the session is replaced, so its handle
            // is not left open beside the new one.
            current.media?.close()
        }
        appSettings.activeCall.value = CallSession(
            chatId,
            profile,
            chatInfo.contact,
            null,
            CallState.WaitCapabilities,
            capabilities,
            media = FileUtils.instance.open()
        )
        appSettings.showCallView.value = true
        appSettings.callCommands.add(Capabilities(capabilities))
    }
}
