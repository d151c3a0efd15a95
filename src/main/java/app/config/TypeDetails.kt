package app.config

/** A type that a listener depends on: its class. */
class TypeDetails(@JvmField val type: Class<*>)
