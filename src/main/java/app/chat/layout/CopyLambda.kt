package app.chat.layout

import androidx.compose.ui.platform.UriHandler

/** The link row's action (kind 4): opens [uri] through [uriHandler]. */
class CopyLambda(private val uri: String, private val uriHandler: UriHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = uriHandler.openUri(uri)
}
