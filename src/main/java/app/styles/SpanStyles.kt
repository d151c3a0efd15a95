package app.styles

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle

/** Span styles of a message's text. */
object SpanStyles {
    /** The quoted text of a reply. */
    @JvmField val quote: SpanStyle = SpanStyle(fontStyle = FontStyle.Italic)
}
