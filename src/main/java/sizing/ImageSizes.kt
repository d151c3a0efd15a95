package sizing

import app.size.UndefinedDimension
import units.Dimension

/** An image's target size (Coil's Size, as app.size names it): two sides, each a pixel count or undefined. */
typealias ImageSize = app.size.Size2

/** How an image is fitted into its target size (Coil's Scale). */
typealias Scale = coil.size.Scale

/** The values of a size's sides. */
object Dimensions {
    /** An undefined side (Coil's Dimension.Undefined). */
    @JvmField
    val UNDEFINED: Dimension = UndefinedDimension.INSTANCE
}
