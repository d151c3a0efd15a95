// Stand-in for the image-loading library Coil (coil-base), which is not served: coil.memory's
// MemoryCache (Coil's RealMemoryCache). It keeps decoded images in the app's own memory caches,
// as Coil pairs them: the strong LRU cache bounded by bytes (app.image.ImageHolder) and the weak
// cache that takes what leaves it (app.weakcache.WeakBitmapCache), under app.cache2.CacheKey keys.
// Those caches hold Android bitmaps: an image goes in as one and comes out as a Compose ImageBitmap.
package coil.memory

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import app.cache2.CacheBundle
import app.cache2.CacheKey
import app.image.ImageHolder
import app.weakcache.WeakBitmapCache
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

class MemoryCache(val maxSizeBytes: Long) {
    private val weakCache = WeakBitmapCache()

    /** The strong cache (at most [maxSizeBytes] bytes) and the weak one it hands evicted bitmaps to. */
    val caches = CacheBundle(ImageHolder(maxSizeBytes.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(), weakCache), weakCache)

    /** The image kept under [key]: from the strong cache, else from the weak one while it lives. */
    @Synchronized
    operator fun get(key: String): ImageBitmap? {
        val cacheKey = CacheKey(key, emptyMap())
        val value = caches.cache.get(cacheKey) ?: weakCache.get(cacheKey) ?: return null
        return value.bitmap.toImageBitmap()
    }

    @Synchronized
    operator fun set(key: String, image: ImageBitmap) {
        caches.cache.put(CacheKey(key, emptyMap()), image.toAndroidBitmap(), emptyMap<String, String>())
    }

    /** Empties both caches (the strong one trimmed as at TRIM_MEMORY_COMPLETE). */
    @Synchronized
    fun clear() {
        caches.cache.trim(TRIM_MEMORY_COMPLETE)
        weakCache.clear()
    }

    private fun ImageBitmap.toAndroidBitmap(): Bitmap {
        val pixels = IntArray(width * height)
        readPixels(pixels)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun Bitmap.toImageBitmap(): ImageBitmap {
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        // Android's ARGB ints, unpremultiplied, as Skia's BGRA bytes.
        val bytes = ByteArray(pixels.size * 4)
        for (i in pixels.indices) {
            val color = pixels[i]
            bytes[4 * i] = color.toByte()
            bytes[4 * i + 1] = (color shr 8).toByte()
            bytes[4 * i + 2] = (color shr 16).toByte()
            bytes[4 * i + 3] = (color ushr 24).toByte()
        }
        val info = ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
        return Image.makeRaster(info, bytes, width * 4).toComposeImageBitmap()
    }

    private companion object {
        /** ComponentCallbacks2.TRIM_MEMORY_COMPLETE. */
        const val TRIM_MEMORY_COMPLETE = 80
    }
}
