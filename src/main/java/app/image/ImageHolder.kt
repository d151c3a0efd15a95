package app.image

import android.graphics.Bitmap
import app.cache2.BitmapCache
import app.cache2.CacheEntry
import app.cache2.CacheEntryAdapter
import app.cache2.CacheKey
import app.cache2.CacheValue
import app.loader.BitmapLoader

/**
 * The strong memory cache of decoded bitmaps: up to [maxSize] bytes, least recently used first
 * out (CacheEntryAdapter). Bitmaps that leave it, or are too large for it, go to [loader].
 */
class ImageHolder(maxSize: Int, @JvmField val loader: BitmapLoader) : BitmapCache {
    private val cache = CacheEntryAdapter(maxSize, this)

    override fun get(key: CacheKey): CacheValue? =
        (cache.get(key) as CacheEntry?)?.let { CacheValue(it.cachedData, it.width) }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: CacheKey, bitmap: Bitmap, map: Map<*, *>) {
        val extras = map as Map<String, String>
        val size = bitmap.allocationByteCount
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
        } else {
            // Too large to keep strongly: any older value goes, and the bitmap is kept weakly.
            cache.remove(key)
            loader.loadAsync(key, bitmap, extras, size)
        }
    }

    /** [i] is the system's trim-memory level: from background (40) on all goes, below it half. */
    override fun trim(i: Int) {
        if (i >= 40) {
            cache.evictAll()
        } else if (i in 10 until 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }
}
