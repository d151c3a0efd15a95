package app.weakcache

import android.graphics.Bitmap
import app.cache2.CacheKey
import app.cache2.CacheValue
import app.cache2.WeakEntry
import app.loader.BitmapLoader
import java.lang.ref.WeakReference

/**
 * The weak memory cache: the bitmaps that left the strong one (app.image.ImageHolder), held by weak
 * references until the collector takes them. Per key the larger bitmaps come first; every tenth
 * operation drops the entries whose bitmaps were collected.
 */
class WeakBitmapCache : BitmapLoader {
    @JvmField
    val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()

    @JvmField
    var operations = 0

    @Synchronized
    fun get(key: CacheKey): CacheValue? {
        val list = entries[key] ?: return null
        val value = list.firstNotNullOfOrNull { entry -> entry.bitmapRef.get()?.let { CacheValue(it, entry.extras) } }
        cleanUpIfNecessary()
        return value
    }

    @Synchronized
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        @Suppress("UNCHECKED_CAST")
        val stringExtras = extras as Map<String, String>
        val list = entries.getOrPut(key) { ArrayList() }
        val identityHashCode = System.identityHashCode(bitmap)
        val newEntry = WeakEntry(identityHashCode, WeakReference(bitmap), stringExtras, size)
        // The same bitmap again replaces its entry; else it goes before the first smaller one.
        var index = list.size
        for (i in list.indices) {
            val entry = list[i]
            if (size >= entry.size) {
                if (entry.identityHashCode == identityHashCode && entry.bitmapRef.get() === bitmap) {
                    list[i] = newEntry
                    cleanUpIfNecessary()
                    return
                }
                index = i
                break
            }
        }
        list.add(index, newEntry)
        cleanUpIfNecessary()
    }

    override fun loadAsync(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>, size: Int) =
        put(key, bitmap, extras, size)

    @Synchronized
    fun remove(key: CacheKey): Boolean = entries.remove(key) != null

    @Synchronized
    fun clear() {
        operations = 0
        entries.clear()
    }

    private fun cleanUpIfNecessary() {
        if (operations++ >= CLEAN_UP_INTERVAL) cleanUp()
    }

    /** Drops the entries whose bitmaps were collected, and the keys left without any. */
    @Synchronized
    fun cleanUp() {
        operations = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.bitmapRef.get() == null }
            if (list.isEmpty()) iterator.remove()
        }
    }

    private companion object {
        const val CLEAN_UP_INTERVAL = 10
    }
}
