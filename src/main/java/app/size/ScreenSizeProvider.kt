/*
 * Reports a square size taken from the display's longer side, and treats two providers as equal
 * when their contexts are equal.
 */
package app.size

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.max

class ScreenSizeProvider(val context: Context) : SizeProvider {
    override suspend fun getSize(): Size2 {
        val metric: DisplayMetrics = context.resources.displayMetrics
        // A 1080×2400 display gives 2400, so both Size2 sides become MaxDimension(2400).
        val maxSize = max(metric.widthPixels, metric.heightPixels)
        val dimension = MaxDimension(maxSize)
        return Size2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
