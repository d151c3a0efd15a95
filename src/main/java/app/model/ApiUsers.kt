package app.model

import chatcore.ChatEngine
import chatcore.deleteUser

/** Deletes the profile [userId] in the core, then reads the profiles again; null when the core refused. */
suspend fun ApiClient.apiDeleteUser(userId: Long): Unit? = call("deleteUser") {
    ChatEngine.deleteUser(userId)
    AppSettings.loadUsers()
}
