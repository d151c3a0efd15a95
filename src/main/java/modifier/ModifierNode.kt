package modifier

/** A node of a layout node's modifier chain (Compose's Modifier.Node). */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
