// Stand-in for the image-loading library Coil (coil-base), which is not served: coil.size's Size,
// SizeResolver and Scale, as far as a request names them. The stand-in loader decodes at the
// image's own size (Size.ORIGINAL), which is the size the project asks for.
package coil.size

/** A target size in pixels; null stands for "not bounded" (Coil's Dimension.Undefined). */
data class Size(val width: Int?, val height: Int?) {
    companion object {
        /** The image's own size. */
        @JvmField
        val ORIGINAL = Size(null, null)
    }
}

/** Gives the size to load an image at. */
fun interface SizeResolver {
    suspend fun size(): Size
}

/** A resolver that always answers [size]. */
fun SizeResolver(size: Size): SizeResolver = RealSizeResolver(size)

internal data class RealSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size(): Size = size
}

/** How an image is fitted into a bounded size. */
enum class Scale { FILL, FIT }
