package app.util

/** A callback that is told an index (the kind of event it is run for). */
fun interface IndexedCallback {
    fun invoke(index: Int)
}
