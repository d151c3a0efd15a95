package math

/** A mutable double that a computation writes its result into (one eigenvalue, one error value). */
class ValueHolder(@JvmField var value: Double = 0.0)
