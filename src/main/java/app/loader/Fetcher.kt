package app.loader

import app.cache.Registry
import app.cache2.TwoLevelCache

/** The image loader (Coil's RealImageLoader) as its memory cache service reads it: its memory cache, made on first use, and its components. */
class Fetcher(@JvmField val memoryCache: Lazy<TwoLevelCache?>, @JvmField val components: Registry)

/** Told of the steps of a request (Coil's EventListener). */
interface LoadListener
