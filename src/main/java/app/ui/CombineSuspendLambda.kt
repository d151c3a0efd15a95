/*
 * Runs the suspend action on both states' current values, read afresh on every invoke call.
 */
package app.ui

class CombineSuspendLambda(
    private val action: suspend (Any?, Any?) -> Any?,
    private val firstSource: androidx.compose.runtime.MutableState<Any?>,
    private val secondSource: androidx.compose.runtime.MutableState<Any?>,
) {
    suspend fun invoke() {
        action(firstSource.value, secondSource.value)
    }
}
