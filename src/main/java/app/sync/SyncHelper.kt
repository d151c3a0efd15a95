package app.sync

import app.model.AccountRepository
import app.model.Album
import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupInfo
import app.ui.AppDispatchers

/** Saves a group's edited profile (DisconnectAction kind 0). */
object SyncHelper {
    /**
     * Saves [group]'s profile for the group chat [album] through the core on the app's scope; the
     * group as the core answered shows in the chats. [onDone] runs after, when given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun run(album: Album, group: GroupInfo, settings: AppSettings, onDone: (() -> Unit)?) {
        AppDispatchers.launch {
            save(album, group)
            onDone?.invoke()
        }
    }

    /** Saves [group]'s profile through the core and puts the answer into the chats; false when the core refused. */
    suspend fun save(album: Album, group: GroupInfo): Boolean {
        val saved = ApiClient.apiUpdateGroup(album.remoteHostId, group.groupId, group.groupProfile) ?: return false
        AccountRepository.updateChat(album.remoteHostId, app.model.GroupChat(saved))
        return true
    }
}
