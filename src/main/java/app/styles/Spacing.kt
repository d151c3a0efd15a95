package app.styles

import androidx.compose.ui.unit.Dp

/** The space between items of a list or column (app.theme's ItemSpacing), as app.styles' callers import it. */
val ItemSpacing: Dp get() = app.theme.ItemSpacing
