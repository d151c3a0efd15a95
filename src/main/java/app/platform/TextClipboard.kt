package app.platform

/** The system clipboard as the code screen copies to it (Compose's ClipboardManager). */
typealias TextClipboard = androidx.compose.ui.platform.ClipboardManager

/** The current clipboard (Compose's LocalClipboardManager). */
val LocalTextClipboard get() = androidx.compose.ui.platform.LocalClipboardManager
