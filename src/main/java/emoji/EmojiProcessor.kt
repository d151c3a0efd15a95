package emoji

/** Replaces emoji in a text by their drawn spans; no emoji font is bundled, so the text stays as it is. */
class EmojiProcessor private constructor() {
    fun process(start: Int, end: Int, maxEmojiCount: Int, text: CharSequence): CharSequence? = text

    companion object {
        private val instance = EmojiProcessor()

        @JvmStatic
        fun getInstance(): EmojiProcessor = instance
    }
}
