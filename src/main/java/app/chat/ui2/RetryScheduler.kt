package app.chat.ui2

import planes.IntPlane

/** Static helpers shared across the app. */
object RetryScheduler {
    /**
     * Counts the plane's samples (truncated to integers) into histogram, bin i holding the value
     * minValue + i; the histogram is cleared first and must hold a bin for every value in the plane.
     */
    @JvmStatic
    fun fillHistogram(plane: IntPlane, minValue: Double, histogram: IntArray) {
        histogram.fill(0)
        val offset = minValue.toInt()
        for (y in 0 until plane.height) {
            val rowStart = plane.start + y * plane.stride
            for (index in rowStart until rowStart + plane.width) {
                histogram[plane.value(index).toInt() - offset]++
            }
        }
    }
}
