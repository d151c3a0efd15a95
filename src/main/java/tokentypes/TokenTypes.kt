package tokentypes

/** The kinds of a parsed list's tokens. */
object TokenTypes {
    @JvmField val SEPARATOR = Any()
    @JvmField val MARKER = Any()
    @JvmField val ORDERED_MARKER = Any()
    @JvmField val SPACING = Any()
}
