// Stand-in for the image-loading library Coil (coil-base), which is not served: coil.memory's
// MemoryCache, a small strong LRU cache of decoded images bounded by their pixel bytes.
package coil.memory

import androidx.compose.ui.graphics.ImageBitmap

class MemoryCache(val maxSizeBytes: Long) {
    private val entries = LinkedHashMap<String, ImageBitmap>(16, 0.75f, true)
    private var sizeBytes = 0L

    @Synchronized
    operator fun get(key: String): ImageBitmap? = entries[key]

    @Synchronized
    operator fun set(key: String, image: ImageBitmap) {
        val bytes = sizeOf(image)
        entries.remove(key)?.let { sizeBytes -= sizeOf(it) }
        if (bytes > maxSizeBytes) return
        entries[key] = image
        sizeBytes += bytes
        val iterator = entries.entries.iterator()
        while (sizeBytes > maxSizeBytes && iterator.hasNext()) {
            sizeBytes -= sizeOf(iterator.next().value)
            iterator.remove()
        }
    }

    @Synchronized
    fun clear() {
        entries.clear()
        sizeBytes = 0L
    }

    private fun sizeOf(image: ImageBitmap): Long = image.width.toLong() * image.height * 4
}
