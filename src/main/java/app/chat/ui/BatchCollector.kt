/*
 * Turns changes of clickable1 into a flow and hands each emitted value, through a ViewCollector,
 * to a StreamCollector built from the other four states and the tag scope. The class is itself a
 * suspending function of a CoroutineScope, so a launcher can run it directly; the scope argument
 * is ignored.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.webrtc.ViewCollector
import kotlinx.coroutines.CoroutineScope
import util.MutableInt

class BatchCollector(
    val clickable1: MutableState<Any>,
    val params: MutableState<Any>,
    val tag: CoroutineScope,
    val ready: MutableState<Any>,
    val model: MutableState<Any>,
    val handler: MutableState<Any>
) : suspend (CoroutineScope) -> Unit {
    /** The collector as CoroutineLauncher launches it ([completion]: unused, the launch gives its own). */
    constructor(
        clickable1: MutableState<Any>, params: MutableState<Any>, tag: CoroutineScope, ready: MutableState<Any>,
        model: MutableState<Any>, handler: MutableState<Any>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(clickable1, params, tag, ready, model, handler)

    /** [invoke], launched in [scope]. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // snapshotFlow re-runs the selector whenever the states it reads change, and emits only
        // results that differ from the previous one.
        val target = snapshotFlow(SnapshotSelector(clickable1, 2))
        val collector = StreamCollector(params, tag, ready, model, handler)

        // Each invocation gets a fresh counter starting at 1, shared with the ViewCollector for
        // that collection.
        val counter = MutableInt(1)
        target.collect(ViewCollector(5, counter, collector))
    }
}
