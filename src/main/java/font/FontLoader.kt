package font

/**
 * Loads a font's data, blocking until it is ready.
 */
fun interface FontLoader {
    fun load()
}
