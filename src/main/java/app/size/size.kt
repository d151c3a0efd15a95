package app.size

/** The same class as PixelDimension. */
typealias PixelSize = PixelDimension

/** How an image is fitted into its target size: the image loader's Scale (FILL, FIT). */
typealias SizeMode = coil.size.Scale

/** Coil's SizeResolver: the size an image request loads at. */
interface SizeProvider {
    suspend fun getSize(): Size2
}

/** Coil's Dimension(px): a side of px pixels. */
fun MaxDimension(px: Int): PixelDimension = PixelDimension(px)

/** Coil's Dimension.Undefined, as Size2 names it. */
val Dimension: UndefinedDimension
    get() = UndefinedDimension.INSTANCE

/** How an image is fitted into its target size, under its other name (Coil's Scale). */
typealias ScaleMode = coil.size.Scale
