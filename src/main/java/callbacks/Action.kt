package callbacks

/** A callback with no argument, run when what it waits for happens. */
fun interface Action {
    fun invoke()
}
