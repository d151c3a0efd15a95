/*
 * Watches the label state, and each time it reads true while initialized is not yet true, passes
 * it to a kind-0 PreviewStateUpdater, which sets initialized to true.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

class InitPreviewCoroutine(private val label: MutableState<Boolean>, private val initialized: MutableState<Boolean?>) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val target = initialized as MutableState<Any?>
        snapshotFlow { label.value }
            .filter { it && initialized.value != true }
            .collect(PreviewStateUpdater(target, 0))
    }
}
