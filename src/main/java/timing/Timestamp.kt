package timing

/** A point in time (epoch milliseconds) that a contact's editor and preview show (ScopedInvokeTask, BatchTask). */
class Timestamp(@JvmField val millis: Long = System.currentTimeMillis()) {
    /** The time as the device's locale writes a date and time. */
    override fun toString(): String = app.model.FlagHolder.formatTimestamp(millis)
}
