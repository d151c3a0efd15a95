package app.font

/** A font's slant (FontStyle: 0 normal, 1 italic). */
typealias FontSlant = androidx.compose.ui.text.font.FontStyle
