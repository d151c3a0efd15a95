package app.util

/** Small numeric helpers that the app's estimates use. */
object MathUtils {
    /** The base-2 logarithm of [x]; log2(0) is negative infinity. */
    @JvmStatic
    fun log2(x: Int): Double = kotlin.math.log2(x.toDouble())
}
