/*
 * Suspending task that builds a source from a StateToggleAction over loadingState and passes a
 * PreviewStateUpdater bound to resultState into it. Results therefore end up in resultState, and
 * the scope parameter is not read.
 */
package app.chat.layout

import a9.b
import androidx.compose.runtime.MutableState
import app.model.ReactionTarget
import app.player.PreviewStateUpdater
import app.sync.StateToggleAction
import kotlinx.coroutines.CoroutineScope

class ReactionRefreshTask(
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<List<ReactionTarget>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = a9.H_2.f(F0.b_2.A(StateToggleAction(loadingState, 22)))
        val updater = PreviewStateUpdater(resultState, 6)
        flow.b(updater)
    }
}
