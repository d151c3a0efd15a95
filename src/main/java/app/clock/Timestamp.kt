package app.clock

/** The time (epoch milliseconds) that a chat entry's input and messages are shown at (ComposeLambda22). */
class Timestamp(@JvmField val millis: Long = System.currentTimeMillis()) {
    override fun toString(): String = app.model.FlagHolder.formatTimestamp(millis)
}
