package loading

/** Told that a load failed. */
fun interface BaseViewItem {
    fun fail(error: Throwable)
}
