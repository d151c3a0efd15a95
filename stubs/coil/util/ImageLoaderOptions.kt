// Stand-in for the image-loading library Coil (coil-base), which is not served: its
// coil.util.ImageLoaderOptions (the loader's private switches) and the list helper
// toImmutableList that ImageLoader.Builder's components {} uses. Only the members that the
// project calls; the stand-in loader (coil.RealImageLoader) reads the fields as said below.
package coil.util

import coil.decode.ExifOrientationPolicy
import java.util.Collections

/**
 * The loader's switches, in Coil's constructor order. The stand-in reads
 * [addLastModifiedToFileCacheKey] (a file's memory-cache key holds its last-modified time) and
 * [bitmapFactoryMaxParallelism] (how many images are decoded at once). It has no network and no
 * disk cache, so [networkObserverEnabled] and [respectCacheHeaders] change nothing, and it draws
 * pixels as stored, so [bitmapFactoryExifOrientationPolicy] is only kept.
 */
data class ImageLoaderOptions(
    val addLastModifiedToFileCacheKey: Boolean = true,
    val networkObserverEnabled: Boolean = true,
    val respectCacheHeaders: Boolean = true,
    val bitmapFactoryMaxParallelism: Int = 4,
    val bitmapFactoryExifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/** A read-only copy of this list (the empty list and one-item lists are shared forms). */
fun <T> List<T>.toImmutableList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> Collections.singletonList(first())
    else -> Collections.unmodifiableList(ArrayList(this))
}
