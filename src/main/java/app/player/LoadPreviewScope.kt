/*
 * Launches a SetTrueAfterDelay run on the given scope and stores the resulting job in jobRef,
 * overwriting whatever it held.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadPreviewScope(private val scope: CoroutineScope, private val jobRef: Ref.ObjectRef<Job?>, private val state: MutableState<Boolean?>) {
    fun run() {
        jobRef.element = scope.launch {
            SetTrueAfterDelay(state).run()
        }
    }
}
