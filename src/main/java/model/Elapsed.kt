package model

/** A length of time in [millis], as formatting.Time.formatDuration draws it (DispatchInvoker kind 20). */
class Elapsed(@JvmField val millis: Long)
