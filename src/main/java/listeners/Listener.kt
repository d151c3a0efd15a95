package listeners

/** Told the new state of what it listens to. */
fun interface Listener {
    fun onStateChanged(state: Any?)
}
