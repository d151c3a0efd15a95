package app.actions

import app.files.FileResolver
import app.model.CIFile

/** The action on a message's content; kind 24: opens the image's file ([content]) to view it. */
class ContentAction(private val content: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> (content as? CIFile)?.let { FileResolver.open(it, false) }
        }
    }
}
