/*
 * Copies the current DisplayItem into target, then animates the scroll to the maximum offset as
 * read at that moment. The animation suspends until it finishes or is cancelled.
 */
package app.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.common.DisplayItem
import kotlinx.coroutines.CoroutineScope

class SyncStateLambda(
    val scrollState: ScrollState,
    val value: State<*>,
    val target: MutableState<DisplayItem?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = value.value as DisplayItem?
        target.value = result
        val bottom = scrollState.maxValue
        scrollState.animateScrollTo(bottom)
    }
}
