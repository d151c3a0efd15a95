package app.pipeline

/** Two values of a kind ([kind] 19: an insets animation's lower and upper bounds). */
class TypedPair(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
