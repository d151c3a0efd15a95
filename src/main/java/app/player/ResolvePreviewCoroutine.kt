/*
 * Waits for source to become ready, switches the session to previewTime when needed, then resolves
 * path and loads its media if the item is a ChatItemHolder or LinkedItemSource.
 */
package app.player

import app.media.loadMedia
import app.model.ChatItemHolder
import app.model.LinkedItemSource
import app.sync.ReadyWaiter
import com.ixvinia.common.platform.core

class ResolvePreviewCoroutine(private val source: ReadyWaiter, private val previewTime: Long?, private val path: String) {
    suspend fun run() {
        source.awaitReady(core, 30000L)
        val time = previewTime
        if (time != null) {
            if (time != core.sessionState.value?.id) {
                if (core.sessionState.value != null) {
                    core.api.runTask { UpdateTimestampCoroutine(time).run() }
                }
            }
        }
        val item = core.find(path)?.item
        // uploadComplete becomes true even when nothing is found at path.
        core.uploadComplete.value = true
        if (item != null && (item is ChatItemHolder || item is LinkedItemSource)) {
            loadMedia(null, null, item)
        }
    }
}
