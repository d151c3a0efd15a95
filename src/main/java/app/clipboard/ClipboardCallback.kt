package app.clipboard

/** What runs when the clipboard's primary clip changes. */
fun interface ClipboardCallback {
    fun invoke()
}
