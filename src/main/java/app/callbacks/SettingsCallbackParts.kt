package app.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// What the settings' callbacks of this package (CollectFlowAction, SequentialLaunchTask) call and
// no other file holds.

/** The cache clearing of ClearCachesJob as the block that withContext runs. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ClearCachesJob(): suspend CoroutineScope.() -> Unit = { (ClearCachesJob(2, null) as Function2<Any?, Any?, Any?>).invoke(this, null) }

/** The cache clearing of ClearAllCachesJob as the block that withContext runs. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ClearAllCachesJob(): suspend CoroutineScope.() -> Unit = { (ClearAllCachesJob(2, null) as Function2<Any?, Any?, Any?>).invoke(this, null) }

/**
 * Collects the values of a watched state: each new value goes to [action] (kind 0), unless one of
 * the busy flags [first] and [second] is set.
 */
class StateCollector(
    private val first: MutableState<Boolean>?,
    private val second: MutableState<Boolean>?,
    private val action: (Any?) -> Unit,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (first?.value != true && second?.value != true) action(value)
    }
}
