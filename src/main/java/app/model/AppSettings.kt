package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.call.ActiveCall
import chatcore.ChatEngine
import chatcore.EngineUser
import errors.ErrorKind

/**
 * The app's settings record. Its companion is the core facade: the state that the UI shows from
 * the chat core and the calls that go down to it (com.ixvinia.common.platform.core() returns it).
 */
class AppSettings {
    companion object {
        /** The active profile, null until the core has one. */
        @JvmField
        val currentUser: MutableState<User2?> = mutableStateOf(null)

        /** Every profile of the core; null until the core's profiles have been read. */
        @JvmField
        val users: MutableState<List<User2>?> = mutableStateOf(null)

        @JvmField
        val activeCall: MutableState<ActiveCall?> = mutableStateOf(null)

        /** Null until chats start loading, false while they load, true once loaded. */
        @JvmField
        val chatsLoaded: MutableState<Boolean?> = mutableStateOf(null)

        @JvmField
        val newChatSheetOpen: MutableState<Boolean> = mutableStateOf(false)

        /** The link of a connection being made, shown instead of the user list while set. */
        @JvmField
        val pendingConnection: MutableState<String?> = mutableStateOf(null)

        @JvmField
        val showProgress: MutableState<Boolean> = mutableStateOf(false)

        /** What kind of error the error screen shows, when the start failed. */
        @JvmField
        var errorKind: ErrorKind? = null

        fun hasChats(): Boolean {
            val user = currentUser.value ?: return false
            return ChatEngine.chatCount(user.userId) > 0
        }

        /** Reads the core's profiles into users and currentUser. */
        fun loadUsers() {
            val list = ChatEngine.listUsers().map { it.toUser() }
            users.value = list
            currentUser.value = list.firstOrNull { it.activeUser }
        }

        /** Creates a profile with this name in the core and makes it the current user. */
        fun createUser(displayName: String, fullName: String = ""): User2 {
            val user = ChatEngine.createActiveUser(displayName, fullName).toUser()
            loadUsers()
            chatsLoaded.value = true
            return user
        }

        /** Makes another stored profile the current one. */
        fun setActiveUser(userId: Long) {
            ChatEngine.setActiveUser(userId)
            loadUsers()
        }

        private fun EngineUser.toUser(): User2 = User2(userId, displayName, fullName, activeUser)
    }
}
