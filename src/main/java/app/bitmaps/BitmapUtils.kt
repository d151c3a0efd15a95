package app.bitmaps

import android.graphics.Bitmap

/** Statics of Coil's Bitmaps.kt. */
object BitmapUtils {
    /** The bytes that [bitmap] takes in memory (allocationByteCountCompat); a recycled bitmap takes none. */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int {
        check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap" }
        return bitmap.allocationByteCount
    }
}
