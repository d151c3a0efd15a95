package app.ui.theme

import androidx.compose.ui.unit.dp

/** The padding around a screen's content and between its sections. */
val DEFAULT_PADDING = 16.dp
