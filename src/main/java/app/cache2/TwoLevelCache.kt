package app.cache2

import app.weakcache.WeakBitmapCache

/**
 * The image loader's memory cache (Coil's RealMemoryCache): the strong cache first, then the weak
 * cache that holds what left it.
 */
class TwoLevelCache(@JvmField val strongCache: BitmapCache, @JvmField val weakCache: WeakBitmapCache)

/** A key whose extras come untyped ([entries], a copy of a request's parameters): each key and value as a String. */
fun CacheKey(key: String, entries: Map<*, *>): CacheKey =
    CacheKey(key, extras = entries.entries.associate { (k, v) -> k as String to v as String })
