package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** An icon of an action row (DeferredAction's kind 2): its [image]. */
class Icon(@JvmField val image: ImageVector)
