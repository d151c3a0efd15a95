package app.chat.ui

import app.model.AppSettings
import app.model.User

class SuspendSessionJob(
    val chatId: Long?,
    val user: User,
    val status: Long
) {
    /** The job as TimeCallback builds it: [continuation] is the caller's frame, not needed by a job run through [invoke]. */
    @Suppress("UNUSED_PARAMETER")
    constructor(chatId: Long?, user: User, status: Long, continuation: kotlin.coroutines.Continuation<*>?) : this(chatId, user, status)

    /**
     * Forwards to the api; status and chatId are passed through unchanged.
     */
    suspend operator fun invoke(): Unit {
        val api = AppSettings.api
        api.suspendSession(chatId, user, status)
    }
}
