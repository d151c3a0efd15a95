/*
 * Suspends while collecting the flow that rememberDeferred builds from the launcher state, using a
 * FetchBlock that shares a job holder, the scope and both states.
 */
package app.chat.ui

import androidx.compose.runtime.MutableState
import app.ui.ComposeUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    val launcher: MutableState<Any>,
    val onResult: BooleanState,
    val pending: MutableState<Boolean>
) {
    suspend fun fetch(scope: CoroutineScope) {
        // Shared job holder handed to the collector.
        val job = Ref.ObjectRef<Any?>()
        // Set before collect begins, so the collector never starts with a null job.
        job.element = CoroutineBuilders.newJob()
        ComposeUtil.rememberDeferred(ActionHandler(launcher, 4))
            .collect(FetchBlock(job, scope, onResult, pending, 2))
    }
}
