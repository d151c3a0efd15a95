package app.links

import app.model.LinkTarget
import app.player.LinkHandler

/** Opens links out of the app. */
object LinkActions {
    /** Opens [target] with [handler] (the platform's URI handler); [onError] gets the failure when nothing opens it. */
    fun openLink(target: LinkTarget, onError: (Any?) -> Any?, handler: LinkHandler) {
        try {
            handler.openUri(target.uri)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
