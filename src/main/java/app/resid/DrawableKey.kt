package app.resid

/** An icon resource: the vector that it draws. */
typealias DrawableKey = androidx.compose.ui.graphics.vector.ImageVector
