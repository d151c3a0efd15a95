package buffers

/** A mutable int, starting at the value given. */
class ValueBuffer(@JvmField var value: Int)
