package app.player

import java.net.URI

object PreviewCache {
    /**
     * Keyed by source and flag; entries are never removed here, so holders live until disposeAll.
     */
    val previewCache = mutableMapOf<Pair<URI, Boolean>, PlayerHolder>()
    val spareCache = mutableMapOf<Pair<URI, Boolean>, PlayerHolder>()

    /** [previewCache], as the release of all players names it. */
    val players get() = previewCache

    /** [spareCache], as the release of all players names it. */
    val pendingKeys get() = spareCache

    /**
     * Disposes holders but keeps them in the map.
     */
    fun disposeAll() {
        previewCache.forEach { (t, u) ->
            u.dispose()
        }
    }

    /**
     * Returns the existing holder for the key, so later defaultPreview and timestamp values are
     * ignored.
     */
    fun obtainPreview(source: URI, mediaID: Boolean, defaultPreview: Y0.e_2, timestamp: Long) = previewCache.getOrPut(Pair(source, mediaID)) {
        PlayerHolder(source, mediaID, defaultPreview, timestamp)
    }
}
