package app.loader

import android.graphics.Bitmap
import app.cache2.CacheKey

/** Takes the bitmaps that leave the strong memory cache (CacheEntryAdapter) and keeps them weakly. */
interface BitmapLoader {
    fun loadAsync(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>, size: Int)
}
