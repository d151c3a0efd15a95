package app.compose

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/** The theme's text styles (Material 2 Typography, as LocalTextStyles.local gives them). */
typealias ThemeStyles = Typography

/** The style of body text. */
val Typography.body: TextStyle get() = body1

/** The colour of a screen's title. */
fun Colors.titleColor(): Long = onBackground.value.toLong()

/** The colour of body text under a title, a little dimmed. */
fun Colors.bodyColor(): Long = onBackground.copy(alpha = 0.8f).value.toLong()
