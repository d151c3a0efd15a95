package app.theme

import androidx.compose.ui.text.TextStyle

/** The text styles that the theme hands down (app.compose.ThemeStyles.localTextStyles): [body] for plain text. */
class TextStyles(@JvmField val body: TextStyle)
