package request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.size.PixelDimension
import app.size.UndefinedDimension
import coil.request.CachePolicy
import coil.request.Parameters
import coil.size.Scale
import coil.size.Size
import units.Dimension

/**
 * What one image request decodes with (the image pipeline's options): its context, the bitmap
 * config, the target size ([width], [height]: a pixel count or undefined) and how the image is
 * fitted into it; then the color space, whether a smaller or RGB_565 image may serve, premultiplied
 * alpha, the disk cache key, the request's headers, tags and parameters, and the three cache policies.
 */
class RequestOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val width: Dimension,
    @JvmField val height: Dimension,
    @JvmField val scale: Scale,
    @JvmField val colorSpace: ColorSpace? = null,
    @JvmField val allowInexactSize: Boolean = false,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val premultiplied: Boolean = true,
    @JvmField val diskCacheKey: String? = null,
    @JvmField val headers: okhttp3.Headers = okhttp3.Headers.headersOf(),
    @JvmField val tags: Map<Class<*>, Any> = emptyMap(),
    @JvmField val parameters: Parameters = Parameters.EMPTY,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
) {
    /** The options of a request to load at [size] (a null side: unbounded), in Coil's Options order. */
    constructor(
        context: Context, config: Bitmap.Config, colorSpace: ColorSpace?, size: Size, scale: Scale,
        allowInexactSize: Boolean, allowRgb565: Boolean, premultiplied: Boolean, diskCacheKey: String?,
        headers: okhttp3.Headers, tags: Map<Class<*>, Any>, parameters: Parameters,
        memoryCachePolicy: CachePolicy, diskCachePolicy: CachePolicy, networkCachePolicy: CachePolicy,
    ) : this(
        context, config, side(size.width), side(size.height), scale, colorSpace, allowInexactSize, allowRgb565,
        premultiplied, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy, networkCachePolicy,
    )

    /** The same, with the target size as app.size.Size2 (its sides are this class's [width] and [height]). */
    constructor(
        context: Context, config: Bitmap.Config, colorSpace: ColorSpace?, size: app.size.Size2, scale: Scale,
        allowInexactSize: Boolean, allowRgb565: Boolean, premultiplied: Boolean, diskCacheKey: String?,
        headers: okhttp3.Headers, tags: Map<Class<*>, Any>, parameters: Parameters,
        memoryCachePolicy: CachePolicy, diskCachePolicy: CachePolicy, networkCachePolicy: CachePolicy,
    ) : this(
        context, config, size.width as Dimension, size.height as Dimension, scale, colorSpace, allowInexactSize,
        allowRgb565, premultiplied, diskCacheKey, headers, tags, parameters, memoryCachePolicy, diskCachePolicy,
        networkCachePolicy,
    )

    /** The target size: a side that is not a pixel count is unbounded (null). */
    val size: Size
        get() = Size((width as? PixelDimension)?.pixels, (height as? PixelDimension)?.pixels)

    private companion object {
        fun side(pixels: Int?): Dimension = if (pixels == null) UndefinedDimension.INSTANCE else PixelDimension(pixels)
    }
}
