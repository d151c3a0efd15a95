package app.keys

/** Key codes as the text fields compare them: the platform's code itself. */
object KeyConversions {
    @JvmStatic fun fromNativeCode(keyCode: Int): Int = keyCode
}
