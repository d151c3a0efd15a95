/*
 * Holds a cached bitmap with arbitrary extras and gives the pair value equality. Comparison and
 * hashing use Bitmap's own equals and hashCode together with map equality on the extras.
 */
package app.cache2

import android.graphics.Bitmap

class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any>
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is CacheValue) {
            false
        } else {
            bitmap == other.bitmap && extras == other.extras
        }
    }

    override fun hashCode(): Int {
        // The hash is combined with factor 31, the same way as in CacheKey.
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
