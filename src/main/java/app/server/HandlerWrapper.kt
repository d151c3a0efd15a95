package app.server

import androidx.compose.ui.platform.UriHandler

/** A UriHandler that passes every link to [delegate], the handler that was current when it was made. */
class HandlerWrapper(private val delegate: UriHandler) : UriHandler {
    override fun openUri(uri: String) = delegate.openUri(uri)
}
