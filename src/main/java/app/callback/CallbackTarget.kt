package app.callback

/** Something that ActionRunnable runs: [execute] does its one action. */
fun interface CallbackTarget {
    fun execute()
}
