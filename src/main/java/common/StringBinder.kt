package common

/** A text bound to a use picked by [kind]. */
class StringBinder(@JvmField val text: String?, @JvmField val kind: Int)
