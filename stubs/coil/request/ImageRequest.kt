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

class ErrorResult(val throwable: Throwable, override val request: ImageRequest) : ImageResult()
