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
     * Connecting through [link] (ScreenAction's kind 1 restarts it; [plan] is what the core made of
     * the link): the link, the values of [first], [second] and [third], and Connect, which gives
     * [onConnect] the link, and Cancel ([onCancel]). [onOther] has no row in the tree.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun sync(
        scope: app.ui.StateCache, repository: AccountRepository, rhId: Long?, link: String, plan: app.model.ConnectionPlan,
        first: androidx.compose.runtime.MutableState<*>, second: androidx.compose.runtime.MutableState<*>, third: androidx.compose.runtime.MutableState<*>,
        onConnect: (Any?) -> Any?, onCancel: () -> Any?, onOther: () -> Any?,
    ) = androidx.compose.foundation.layout.Column {
        app.chat.ui.TitleLine(text.localized(app.flow.Strings.connectViaLink))
        app.chat.ui.TitleLine(link)
        app.chat.ui.StateLine(first)
        app.chat.ui.StateLine(second)
        app.chat.ui.StateLine(third)
        app.chat.ui.LabelButton(app.flow.Strings.connect) { onConnect(link) }
        app.chat.ui.LabelButton(app.flow.Strings.cancel, onClick = onCancel)
    }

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
