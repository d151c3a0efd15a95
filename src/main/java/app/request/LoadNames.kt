package app.request

import android.graphics.drawable.Drawable
import app.cache2.CacheKey
import app.source.LoadSource

/** An image request (Coil's ImageRequest). */
typealias Request = coil.request.ImageRequest

/** The options that a request is loaded with (Coil's Options). */
typealias LoadOptions = RequestOptions

/** A loaded image (Coil's SuccessResult): where it came from, its cache keys, whether it was sampled down. */
class LoadResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: Request,
    @JvmField val source: LoadSource,
    @JvmField val memoryCacheKey: CacheKey?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
)
