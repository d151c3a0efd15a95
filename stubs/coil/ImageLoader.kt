// Stand-in for the image-loading library Coil (coil-base), which is not served: coil's
// ImageLoader with its Builder, and the loader itself (RealImageLoader). It loads the bytes of a
// request's data (a ByteArray, a java.io.File, an android.net.Uri with the file, content or
// android.resource scheme, or a path String; there is no network), decodes them with the
// registered decoders, else with Skia, into a Compose ImageBitmap, and keeps decoded images of
// files and URIs in the memory cache (MemoryCache.kt: the app's own image caches; byte arrays have
// no cache key, as in Coil). A URI's key is the one the app's keyer gives (UriCacheKeyMapper).
package coil

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import app.cache.DataSource
import app.imagecache.UriCacheKeyMapper
import app.size.UndefinedDimension
import coil.decode.DecodeResult
import coil.decode.decodeWithSkia
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.util.ImageLoaderOptions
import image.decode.Producer
import image.decode.ProducerController
import java.io.File
import request.RequestOptions
import java.net.URLConnection
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

interface ImageLoader {
    /** The cache of decoded images, or null when the loader keeps none. */
    val memoryCache: MemoryCache?

    /** Loads and decodes [request]'s data; failures come back as an [ErrorResult]. */
    suspend fun execute(request: ImageRequest): ImageResult

    class Builder(context: Context) {
        private val applicationContext: Context = context.applicationContext ?: context

        /** The loader's switches (Coil's ImageLoaderOptions). */
        var options: ImageLoaderOptions = ImageLoaderOptions()

        /** The extra components, or null for none. */
        var componentRegistry: ComponentRegistry? = null

        /** A loader with a memory cache of an eighth of the heap, as Coil gives one by default. */
        fun build(): ImageLoader = RealImageLoader(
            applicationContext,
            options,
            componentRegistry ?: ComponentRegistry(emptyList()),
            MemoryCache(Runtime.getRuntime().maxMemory() / 8),
        )
    }
}

internal class RealImageLoader(
    private val context: Context,
    private val options: ImageLoaderOptions,
    private val components: ComponentRegistry,
    override val memoryCache: MemoryCache?,
) : ImageLoader {
    private val uriKeyer = UriCacheKeyMapper()

    private val decodePermits = Semaphore(options.bitmapFactoryMaxParallelism.coerceAtLeast(1))

    /**
     * The app's image pipeline runs the load (image.decode.ProducerController): the memory cache
     * under the request's key first, else the data read and decoded on the IO dispatcher, then cached.
     */
    override suspend fun execute(request: ImageRequest): ImageResult = try {
        val key = memoryCacheKey(request.data, request)
        val producer = object : Producer {
            override suspend fun produce(): Any? {
                val (bytes, mimeType) = fetch(request.data)
                return decodePermits.withPermit { decode(bytes, mimeType) }.image
            }
        }
        val source = if (request.data is ByteArray) DataSource.MEMORY else DataSource.DISK
        val controller = ProducerController(memoryCache, key, producer, Dispatchers.IO, source)
        val image = controller.fetch() as ImageBitmap
        SuccessResult(image, request, key, controller.dataSource)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ErrorResult(e, request)
    }

    private suspend fun decode(bytes: ByteArray, mimeType: String?): DecodeResult {
        for (factory in components.decoderFactories) {
            val decoder = factory.create(bytes, mimeType, options) ?: continue
            return decoder.decode()
        }
        return decodeWithSkia(bytes)
    }

    /** The bytes of [data] and their MIME type where the source tells it. */
    private fun fetch(data: Any?): Pair<ByteArray, String?> = when (data) {
        is ByteArray -> data to null
        is File -> data.readBytes() to URLConnection.guessContentTypeFromName(data.name)
        is Uri -> fetchUri(data)
        is String -> if (data.contains("://")) fetchUri(Uri.parse(data)) else fetch(File(data))
        null -> throw coil.request.NullRequestDataException()
        else -> throw IllegalArgumentException("no way to load data of type ${data.javaClass.name}")
    }

    private fun fetchUri(uri: Uri): Pair<ByteArray, String?> = when (uri.scheme) {
        null, "file" -> fetch(File(checkNotNull(uri.path) { "no file path in $uri" }))
        "content", "android.resource" -> {
            val resolver = context.contentResolver
            val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalStateException("unable to open $uri")
            bytes to resolver.getType(uri)
        }
        else -> throw IllegalArgumentException("the loader has no fetcher for $uri (no network)")
    }

    /** Files and URIs are cached under their text (a file's with its last-modified time); byte arrays are not. */
    private fun memoryCacheKey(data: Any?, request: ImageRequest): String? = when (data) {
        is File -> if (options.addLastModifiedToFileCacheKey) "${data.path}:${data.lastModified()}" else data.path
        is Uri -> if (data.scheme == "file" && data.path != null) {
            memoryCacheKey(File(data.path!!), request)
        } else {
            uriKeyer.map(data, RequestOptions(request.context, Bitmap.Config.ARGB_8888, UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE, request.scale))
        }
        is String -> if (data.contains("://")) memoryCacheKey(Uri.parse(data), request) else memoryCacheKey(File(data), request)
        else -> null
    }
}
