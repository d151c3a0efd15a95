/*
 * Wraps a suspending load action so that the flag holder matching its state is true while the
 * action runs. PrimaryLoad uses loadingOnPrimary, SecondaryLoad uses loadingOnSecondary, and the
 * other three states set no flag.
 */
package app.chat.ui

import app.model.BackgroundLoad
import app.model.InactiveLoad
import app.model.LoadState
import app.model.PrimaryLoad
import app.model.SecondaryLoad
import app.model.SilentLoad

class LoadingStateUpdater(
    private val loadingOnPrimary: F0.Z_2<Any?>,
    private val loadingOnSecondary: F0.Z_2<Any?>,
    private val action: suspend (String, LoadState, () -> Unit) -> Unit
) : suspend (String, LoadState, () -> Unit) -> Unit {

    // raises the flag matching the state while the action runs
    override suspend fun invoke(key: String, state: LoadState, onDone: () -> Unit) {
        val loading = when (state) {
            is PrimaryLoad -> loadingOnPrimary
            is SecondaryLoad -> loadingOnSecondary
            is InactiveLoad, is SilentLoad, is BackgroundLoad -> null
        }
        loading?.value = true
        try {
            action(key, state, onDone)
        } finally {
            loading?.value = false
        }
    }
}
