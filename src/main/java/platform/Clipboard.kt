package platform

/** The clipboard that SectionRenderer's copy row writes to (Compose's ClipboardManager). */
typealias Clipboard = androidx.compose.ui.platform.ClipboardManager
