package app.support

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/** The result of a DisposableEffect that reads [state] ([kind] names the effect); it holds nothing to release. */
class DisposeResult(val state: State<*>, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** A check that a coroutine runs to its end through [execute]. */
fun interface ValidateFetcher {
    suspend fun execute()
}
