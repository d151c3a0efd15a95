package app.chat.ui

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** The clipboard, as the copy callbacks of this package name it (callers pass a ClipboardManager). */
typealias ContactHolder = ClipboardManager

/** The clipboard that a copy callback writes to. */
typealias ContactSink = ClipboardManager

/** The text that a copy callback puts on the clipboard. */
typealias ModelSource = AnnotatedString
