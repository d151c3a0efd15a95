@file:Suppress("unused", "ClassName")

package A4

// A4 = coil.util (the image-loading library Coil; stubs/coil stands in for it). i_2 =
// ImageLoaderOptions, read by its fields in constructor order: a addLastModifiedToFileCacheKey,
// (b networkObserverEnabled, only passed), c respectCacheHeaders, d bitmapFactoryMaxParallelism,
// e bitmapFactoryExifOrientationPolicy.

import coil.decode.ExifOrientationPolicy
import coil.util.ImageLoaderOptions

typealias i_2 = ImageLoaderOptions

val ImageLoaderOptions.a: Boolean get() = addLastModifiedToFileCacheKey
val ImageLoaderOptions.c: Boolean get() = respectCacheHeaders
val ImageLoaderOptions.d: Int get() = bitmapFactoryMaxParallelism
val ImageLoaderOptions.e: ExifOrientationPolicy get() = bitmapFactoryExifOrientationPolicy
