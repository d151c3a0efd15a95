package app.core

import app.model.AppSettings
import com.ixvinia.app.model.NtfManager

/**
 * What the app keeps of each chat outside the chat itself: the notifications that it posted for the
 * chat. [remove] takes a chat's away (a deleted chat leaves none behind).
 */
object ChatCache {
    /** This object, as the chat's delete reaches it. */
    @JvmStatic fun getInstance(): ChatCache = this

    /** Takes back the notifications of chat [chatId] of the active profile. */
    fun remove(chatId: Long) {
        val userId = AppSettings.currentUser.value?.userId ?: return
        (AppSettings.notifierState.value as? NtfManager)?.cancelNotificationsForChat(userId, chatId)
    }
}
