package app.painter

/** An icon to draw. */
typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
