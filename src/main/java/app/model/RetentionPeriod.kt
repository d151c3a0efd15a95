package app.model

/**
 * How long a chat keeps its messages before they are deleted, as the settings' pickers pass it:
 * none, one of the named periods, or a count of seconds of the user's own.
 */
sealed class RetentionPeriod(@JvmField val seconds: Long)

/** No period: messages are kept. */
object NoDuration : RetentionPeriod(0L)

/** One day (86400 seconds). */
object OneDay : RetentionPeriod(86400L)

/** Seven days (604800 seconds). */
object OneWeek : RetentionPeriod(604800L)

/** Thirty days (2592000 seconds). */
object OneMonth : RetentionPeriod(2592000L)

/** 365 days (31536000 seconds). */
object OneYear : RetentionPeriod(31536000L)

/** A period of [length] seconds that none of the named ones is. */
class CustomDuration(length: Long) : RetentionPeriod(length) {
  override fun equals(other: Any?): Boolean = other is CustomDuration && other.seconds == seconds
  override fun hashCode(): Int = seconds.hashCode()
}
