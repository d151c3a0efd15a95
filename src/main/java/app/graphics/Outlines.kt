package app.graphics

import app.unit.DensityScale
import app.unit.LayoutDir

/** Compose's Outline. */
typealias OutlineResult = androidx.compose.ui.graphics.Outline

/** Compose's Outline.Generic: an outline along a path. */
typealias ContentLayer = androidx.compose.ui.graphics.Outline.Generic

/** Compose's Path. */
typealias GraphicPath = androidx.compose.ui.graphics.Path

/** Compose's Shape, its size given as the packed Long of a Size. */
interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDir, density: DensityScale): OutlineResult
}
