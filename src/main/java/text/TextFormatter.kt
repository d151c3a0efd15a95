package text

/** The composer's selection as the text watchers hand it on: start and end in one Long (start in the high 32 bits). */
object TextFormatter {
    @JvmStatic
    fun rangeOf(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Defaults that the text watchers read. */
object Defaults {
    /** The value of an option that is not set. */
    const val DEFAULT = 0
}
