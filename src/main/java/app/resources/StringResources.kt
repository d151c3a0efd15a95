package app.resources

import text.LocalizedText

/** Texts that SelectionHandler's toasts show. */
object StringResources {
    @JvmField val permissionDenied = LocalizedText("permission_denied", "Permission denied")
}
