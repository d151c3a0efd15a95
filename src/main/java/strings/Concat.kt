package strings

/** Builds the short messages of index checks. */
object Concat {
    /** [firstLabel] + [first] + [secondLabel] + [second], e.g. "index = 4  size = 3". */
    @JvmStatic
    fun join(first: Int, second: Int, firstLabel: String, secondLabel: String): String =
        firstLabel + first + secondLabel + second
}
