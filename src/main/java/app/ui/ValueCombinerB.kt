package app.ui

class ValueCombinerB(
    private val combiner: suspend (Any?, Any?) -> Unit,
    private val first: F0.Z_2<*>,
    private val second: F0.Z_2<*>,
) {
    /** As the Java handlers build it, with the coroutine's continuation last (null); ScopeLauncher.launch runs it. */
    constructor(combiner: suspend (Any?, Any?) -> Unit, first: F0.Z_2<*>, second: F0.Z_2<*>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(combiner, first, second)

    /** Passes the current values of both states to [combiner]. */
    suspend fun combine() {
        // Reads both values at call time, not when this object was built.
        combiner(first.value, second.value)
    }
}
