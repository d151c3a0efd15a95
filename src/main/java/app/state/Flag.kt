package app.state

/** A switchable flag that a callback turns on or off. */
class Flag(@JvmField var enabled: Boolean = false)
