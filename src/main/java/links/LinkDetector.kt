package links

/** Finds the links (web addresses) in a text. */
object LinkDetector {
    private val linkPattern = Regex("""(?i)\b(?:https?://|www\.)[^\s<>"]+[^\s<>".,;:!?)\]]""")

    /** The ranges of [text] that are links, in order. */
    @JvmStatic
    fun detect(text: String): List<IntRange> = linkPattern.findAll(text).map { it.range }.toList()
}
