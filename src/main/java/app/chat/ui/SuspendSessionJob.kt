package app.chat.ui

import app.model.AppSettings
import app.model.User

class SuspendSessionJob(
    val chatId: Long?,
    val user: User,
    val status: Long
) {
    /**
     * Forwards to the api; status and chatId are passed through unchanged.
     */
    suspend operator fun invoke(): Unit {
        val api = AppSettings.api
        api.suspendSession(chatId, user, status)
    }
}
