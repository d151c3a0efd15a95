package app.chat.layout

import androidx.compose.ui.platform.UriHandler

/** A click action on a text: kind 5 opens [text] as a link with [handler]. */
class ActionLambda(private val handler: UriHandler, private val text: String, private val kind: Int) : () -> Unit {
    init {
        require(kind == 5) { "unknown action kind $kind" }
    }

    override fun invoke() = handler.openUri(text)
}
