package app.unit

/** Which way a layout reads. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Which way a layout reads, under its other name. */
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection

/** The density of a screen (Compose's Density): dp and sp to pixels. */
typealias DensityScale = androidx.compose.ui.unit.Density
