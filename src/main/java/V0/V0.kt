package V0

// Compose ui: the receiver of Modifier.drawWithCache.
typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
