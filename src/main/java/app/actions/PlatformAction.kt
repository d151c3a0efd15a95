package app.actions

import app.model.ShareableItem
import app.platform.PlatformHandler

/** The platform action of a shareable row ([kind] 9): opens the item's text (a link) with the platform's handler. */
class PlatformAction(
    @Suppress("unused") private val kind: Int,
    private val handler: PlatformHandler,
    private val item: ShareableItem,
) : () -> Unit {
    override fun invoke() {
        runCatching { handler.openUri(item.text) }
    }
}
