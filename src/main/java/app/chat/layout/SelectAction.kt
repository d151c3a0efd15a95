package app.chat.layout

import androidx.compose.ui.platform.UriHandler

/**
 * The click on a link text of a settings section: opens [uri] through [uriHandler]. One class for
 * several click actions (chosen by [kind]); the link rows pass kinds 6 and 7, which both open it.
 */
class SelectAction(private val uriHandler: UriHandler, private val uri: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6, 7 -> uriHandler.openUri(uri)
            else -> error("no action of kind $kind")
        }
    }
}
