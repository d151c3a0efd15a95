package app.pipeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A value that doesn't change. [updates] is the flow of it as collectors read sources: it emits
 * the value once and ends (ProgressCollector delivers it to its sink).
 */
class Constant(val value: Any?) {
    val updates: Flow<Any?> get() = flowOf(value)

    /** Entries kept beside the value by key (a cache that the cache clearing jobs empty). */
    @JvmField
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
