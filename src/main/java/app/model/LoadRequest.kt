package app.model

/** A load that a screen starts and then reads ([block] fetches; [result] holds what it fetched last): ReloadCoroutine, StoreLoadCoroutine. */
class LoadRequest(private val block: suspend (Boolean) -> Any?) {
    /** What the last [load] fetched (null before the first). */
    @Volatile
    var result: Any? = null
        private set

    /** Runs the fetch ([force]: ignore what a cache holds) and keeps its result. */
    suspend fun load(force: Boolean) {
        result = block(force)
    }
}
