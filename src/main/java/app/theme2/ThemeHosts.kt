package app.theme2

import android.content.Context

/**
 * The emoji list that the emoji picker offers with their variants (emoji2's bundled list):
 * [load] reads it, [variantsLookup] maps an emoji to its variants once it was loaded. The app
 * bundles no list resource here, so the loaded list is empty.
 */
object BundledEmojiLoader {
    @JvmStatic
    var variantsLookup: Map<String, List<String>>? = null
        private set

    /** Reads the bundled list (for [context]; none bundled here) and answers the emoji with variants. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun load(context: Context?): Map<String, List<String>> =
        variantsLookup ?: emptyMap<String, List<String>>().also { variantsLookup = it }
}

/**
 * What the themed emoji views load from: [resolve] answers the bundled emoji list, loading it the
 * first time; [refresh] makes the next resolve load it again.
 */
class ThemeHost {
    @Volatile
    private var loaded: Map<String, List<String>>? = null

    fun refresh() {
        loaded = null
    }

    suspend fun resolve(): Map<String, List<String>> = loaded ?: BundledEmojiLoader.load(null).also { loaded = it }

    companion object {
        /** Whether the themed emoji views are on. */
        @JvmField
        var enabled: Boolean = true
    }
}
