/*
 * Searches the current album list for a linked source whose link id matches the group, and only on
 * a match runs the optional callback and then opens the group.
 */
package app.settings.ui2

import app.chat.ui2.RetryScheduler
import app.model.AppSettings
import app.model.GroupInfo
import app.model.LinkedItemSource

internal suspend fun clearUnusedJob(settings: AppSettings, group: GroupInfo, thumbnailLoaded: (() -> Unit)?, messages: Long?) {
    // Only open the group if some album links to it
    val linkedAlbum = settings.albums.value.firstOrNull { album ->
        val source = album.source
        // Albums with other source types never match.
        source is LinkedItemSource && source.link.id == group.id
    }
    if (linkedAlbum != null) {
        thumbnailLoaded?.invoke()
        RetryScheduler.openGroup(messages, group.id)
    }
}
