package app.imagecache

import app.request.RequestOptions

/** Maps an image request's data to its memory cache key, or null when it has none. */
interface CacheKeyMapper {
    fun map(data: Any, options: RequestOptions): String?
}
