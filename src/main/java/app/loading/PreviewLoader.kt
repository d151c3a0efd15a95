package app.loading

/** Loads a preview and holds it until [release]. */
fun interface PreviewLoader {
    fun release()
}
