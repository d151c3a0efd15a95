package app.theme

import androidx.compose.ui.unit.dp

/** The padding around a details page's header. */
val DefaultPadding = 16.dp
