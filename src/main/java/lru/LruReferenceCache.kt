/*
 * Keeps recent images in an Android LruCache under a byte budget. Whatever the cache evicts goes
 * on to the weak cache, and get reads only the strong layer.
 */
package lru

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import memory.StrongReferenceCache
import memory.WeakReferenceCache

/** The images last used, up to [maxBytes] of pixels; the ones it evicts go to [weak]. */
class LruReferenceCache(@JvmField val maxBytes: Long, private val weak: WeakReferenceCache) : StrongReferenceCache {
    /**
     * LruCache takes an Int size, so larger budgets are capped at Int.MAX_VALUE.
     */
    private val cache = object : LruCache<Any, Any>(maxBytes.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) {
        // Images count by their allocated bytes; any other value counts as 1.
        override fun sizeOf(key: Any, value: Any): Int = when (value) {
            is Bitmap -> value.allocationByteCount
            is BitmapDrawable -> value.bitmap.allocationByteCount
            else -> 1
        }

        override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
            // Values that are replaced or removed (evicted is false) are dropped, not kept weakly.
            if (evicted) weak[key] = oldValue
        }
    }

    override fun get(key: Any): Any? = cache.get(key)

    override fun set(key: Any, value: Any) {
        cache.put(key, value)
    }

    /**
     * evictAll reports every entry as evicted, so clearing moves every entry into the weak cache.
     */
    override fun clear() = cache.evictAll()
}
