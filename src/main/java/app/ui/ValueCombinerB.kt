package app.ui

class ValueCombinerB(
    private val combiner: suspend (Any?, Any?) -> Unit,
    private val first: F0.Z_2<*>,
    private val second: F0.Z_2<*>,
) {
    /** Passes the current values of both states to [combiner]. */
    suspend fun combine() {
        // Reads both values at call time, not when this object was built.
        combiner(first.value, second.value)
    }
}
