package app.time

import app.math.Time
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * A time reading in nanoseconds. Marks are compared through the saturating difference of their readings.
 */
@JvmInline
value class ValueTimeMark(val reading: Long) : Comparable<ValueTimeMark>
{
    /**
     * Comparing the saturating difference against zero avoids the overflow a raw subtraction of
     * readings could hit.
     */
    override operator fun compareTo(other: ValueTimeMark): Int = minus(other).compareTo(Duration.ZERO)

    operator fun minus(other: ValueTimeMark): Duration
    {
        val durationUnit = DurationUnit.NANOSECONDS
        val inWholeNanoseconds = if ((other.reading - 1L) or 1L == Long.MAX_VALUE) // if other is a saturated (infinite) reading
        {
            // Two equal saturated readings are zero apart. Otherwise the result is infinite,
            // opposite in sign to other.
            if (reading == other.reading) Duration.ZERO else -Time.infinityOfSign(other.reading)
        }
        else
        {
            if ((reading - 1L) or 1L == Long.MAX_VALUE) Time.infinityOfSign(reading) else Time.saturatingDiff(reading, other.reading, durationUnit)
        }
        return inWholeNanoseconds
    }
}
