package app.clipboard

/** What runs when the clipboard's primary clip changes; registered as the clipboard's listener itself. */
fun interface ClipboardCallback : android.content.ClipboardManager.OnPrimaryClipChangedListener {
    fun invoke()

    override fun onPrimaryClipChanged() = invoke()
}
