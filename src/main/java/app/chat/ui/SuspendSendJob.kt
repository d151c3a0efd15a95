package app.chat.ui

import app.model.AppSettings
import app.model.User

class SuspendSendJob(
    val chatId: Long?,
    val user: User,
    val status: Long
) {
    /**
     * Forwards to the api unchanged; a null chatId is passed through as is.
     */
    suspend operator fun invoke(): Unit {
        val api = AppSettings.api
        api.suspendSend(chatId, user, status)
    }
}
