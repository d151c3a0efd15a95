package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.RequestOptions

class UriCacheKeyMapper : CacheKeyMapper {
    override fun map(
        data: Any,
        options: RequestOptions
    ): String {
        // android.resource URIs also carry the night-mode bits of the UI mode in their key.
        val uri = data as Uri
        // Only android.resource URIs get the suffix, since the same resource id can resolve to
        // different drawables in light and dark mode.
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val config = options.context.resources.configuration
            // Masking keeps only the night bits, so a type-bit change leaves the key unchanged.
            val uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "${uri}-${uiMode}"
        } else {
            uri.toString()
        }
    }
}
