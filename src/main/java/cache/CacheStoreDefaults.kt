package cache

/** The image loader's cache defaults (memory and disk both on, the disk cache in "image_cache"), made once. */
class CacheStoreDefaults(@JvmField val memoryCache: Boolean = true, @JvmField val diskCache: Boolean = true, @JvmField val directory: String = "image_cache") {
    companion object {
        @JvmField val instance: Lazy<CacheStoreDefaults> = lazy { CacheStoreDefaults() }
    }
}
