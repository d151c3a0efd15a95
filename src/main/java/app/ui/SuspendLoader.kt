package app.ui

/** Work that a screen starts and that suspends until it is done (LoadingCoroutine runs it). */
fun interface SuspendLoader {
    suspend fun load()
}
