package app.unit

/** Which way a layout reads. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
