package counters

/** A mutable int that a coroutine and the collectors it starts share (Ref.IntRef under its own name). */
class IntHolder(@JvmField var value: Int)
