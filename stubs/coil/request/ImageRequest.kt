// Stand-in for the image-loading library Coil (coil-base), which is not served: coil.request's
// ImageRequest with its Builder, and the ImageResult that the loader gives. Only what the project
// sets: the data to load and the size resolver (the builder's size()), and the resolved values
// that size() clears (a builder made from an earlier request carries them).
package coil.request

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.Lifecycle
import app.cache.DataSource
import coil.size.Scale
import coil.size.Size
import coil.size.SizeResolver

/**
 * What to load ([data]: a ByteArray, java.io.File, android.net.Uri or a path String) and at which
 * size. Two requests are equal when they ask for the same data (arrays by identity, as in Coil)
 * at the same size, so a composable that builds its request again each time doesn't reload.
 */
class ImageRequest internal constructor(
    val context: Context,
    val data: Any?,
    val sizeResolver: SizeResolver,
    val scale: Scale,
    val lifecycle: Lifecycle?,
) {
    /** Whether the memory cache is read and written (Coil's memoryCachePolicy; the builder sets no other). */
    val memoryCachePolicy: CachePolicy get() = CachePolicy.ENABLED

    /** Whether a hardware bitmap may serve the request (Coil's default). */
    val allowHardware: Boolean get() = true

    /** The request's extra values (the builder sets none). */
    val parameters: Parameters get() = Parameters.EMPTY

    /** The loader's values for what the request leaves unset (Coil's DefaultRequestOptions). */
    val defaults: DefaultRequestOptions get() = DefaultRequestOptions.DEFAULT

    /** Whether the disk and the network are read (Coil's diskCachePolicy / networkCachePolicy). */
    val diskCachePolicy: CachePolicy get() = defaults.diskCachePolicy
    val networkCachePolicy: CachePolicy get() = defaults.networkCachePolicy

    /** The decoded bitmap's config, and whether RGB_565 may replace it (the builder sets neither). */
    val bitmapConfig: android.graphics.Bitmap.Config get() = defaults.bitmapConfig
    val allowRgb565: Boolean get() = defaults.allowRgb565

    /** Whether alpha is premultiplied (Coil's premultipliedAlpha). */
    val premultiplied: Boolean get() = true

    /** The transformations applied after decoding, the HTTP headers and the tags (the builder sets none). */
    val transformations: List<Any> get() = emptyList()
    val headers: okhttp3.Headers get() = okhttp3.Headers.headersOf()
    val tags: Map<Class<*>, Any> get() = emptyMap()

    override fun equals(other: Any?): Boolean =
        other is ImageRequest && other.context == context && other.data == data &&
            other.sizeResolver == sizeResolver && other.scale == scale && other.lifecycle == lifecycle

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        return 31 * result + (lifecycle?.hashCode() ?: 0)
    }

    class Builder(private val context: Context) {
        /** The data to load. */
        var data: Any? = null

        /** The size resolver that the caller set, or null for the resolved one / the image's own size. */
        var sizeResolver: SizeResolver? = null

        /** Values resolved for an earlier request; setting a size resolver clears them. */
        var resolvedLifecycle: Lifecycle? = null
        var resolvedSizeResolver: SizeResolver? = null
        var resolvedScale: Scale? = null

        fun build(): ImageRequest = ImageRequest(
            context = context,
            data = data,
            sizeResolver = sizeResolver ?: resolvedSizeResolver ?: SizeResolver(Size.ORIGINAL),
            scale = resolvedScale ?: Scale.FIT,
            lifecycle = resolvedLifecycle,
        )
    }
}

/** The outcome of a request. */
sealed class ImageResult {
    abstract val request: ImageRequest
}

/** A loaded image; [dataSource] tells where it came from (MEMORY_CACHE when the memory cache had it). */
class SuccessResult(
    val image: ImageBitmap,
    override val request: ImageRequest,
    val memoryCacheKey: String?,
    val dataSource: DataSource = DataSource.MEMORY,
) : ImageResult()

class ErrorResult(val throwable: Throwable, override val request: ImageRequest) : ImageResult() {
    /** What to show for the failure (the request's fallback or error drawable), null for nothing. */
    var drawable: android.graphics.drawable.Drawable? = null
        private set

    constructor(drawable: android.graphics.drawable.Drawable?, request: ImageRequest, throwable: Throwable?) :
        this(throwable ?: IllegalStateException("the request failed"), request) {
        this.drawable = drawable
    }
}

/** A request that has no data to load (Coil's NullRequestDataException). */
class NullRequestDataException : RuntimeException("The request's data is null.")

/** The loader's values for what a request leaves unset, drawables to show included (Coil's DefaultRequestOptions). */
class DefaultRequestOptions(
    val bitmapConfig: android.graphics.Bitmap.Config = android.graphics.Bitmap.Config.ARGB_8888,
    val allowRgb565: Boolean = false,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val errorDrawable: android.graphics.drawable.Drawable? = null,
    val fallbackDrawable: android.graphics.drawable.Drawable? = null,
) {
    companion object {
        @JvmField
        val DEFAULT = DefaultRequestOptions()
    }
}

/** Whether a cache is read and written (Coil's CachePolicy). */
enum class CachePolicy(val readEnabled: Boolean, val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

/** A request's extra values by name (Coil's Parameters). */
class Parameters(val entries: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Parameters(emptyMap())
    }
}
