package app.chat.ui

import androidx.compose.ui.platform.ViewConfiguration

/** [base] with the touch slop [touchSlop] (the chat's bubbles take a wider slop than the platform's). */
class TouchSlopViewConfiguration(val base: ViewConfiguration, override val touchSlop: Float) : ViewConfiguration by base
