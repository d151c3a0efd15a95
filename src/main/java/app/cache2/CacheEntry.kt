package app.cache2

import android.graphics.Bitmap

/** One bitmap of the strong memory cache, with its extras and its weight in bytes. */
class CacheEntry(
    @JvmField val cachedData: Bitmap,
    @JvmField val width: Map<String, String>,
    @JvmField val size: Int,
)
