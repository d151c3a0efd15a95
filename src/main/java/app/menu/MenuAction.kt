package app.menu

import androidx.compose.ui.platform.UriHandler

/** A menu's action ([kind] 1, 2) that opens the link [text] through [handler]. */
class MenuAction(private val text: String, private val handler: UriHandler, private val kind: Int) : () -> Unit {
    override fun invoke() = handler.openUri(text)
}
