package app.math

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * The saturating arithmetic of time readings that ValueTimeMark uses (kotlin.time's
 * longSaturatedMath): a reading of Long.MAX_VALUE or Long.MIN_VALUE stands for an infinite time.
 */
object Time {
    /** An infinite duration with the sign of value. */
    @JvmStatic
    fun infinityOfSign(value: Long): Duration = if (value < 0) -Duration.INFINITE else Duration.INFINITE

    /** value - origin in unit, infinite when value is saturated. */
    @JvmStatic
    fun saturatingDiff(value: Long, origin: Long, unit: DurationUnit): Duration =
        kotlin.time.saturatingDiff(value, origin, unit)
}
