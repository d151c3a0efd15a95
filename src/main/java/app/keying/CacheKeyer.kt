package app.keying

import app.request.LoadOptions

/** Coil's Keyer: the memory-cache key of a data of type [T], or null when it has none. */
fun interface CacheKeyer<T : Any> {
    fun key(data: T, options: LoadOptions): String?
}
