/*
 * Runs the setup action first, then captures what AppDispatchers.current() returns, so any change
 * setup makes is already in the captured value. That value, the callback and the cleanup action go
 * into the DisposableCallback returned as the effect's result. Kind 0 passes 0 to it and every
 * other kind passes 1.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.AppDispatchers

class DisposableEffectLambda(
    val setup: () -> Unit,
    val callback: () -> Unit,
    val cleanupExecution: () -> Unit,
    val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(dispose_scope: DisposableEffectScope): DisposableEffectResult {
        when (this.kind) {
            0 -> {
                this.setup.invoke()
                val current = AppDispatchers.current()
                return DisposableCallback(this.callback, current, this.cleanupExecution, 0)
            }
            else -> {
                this.setup.invoke()
                val current = AppDispatchers.current()
                return DisposableCallback(this.callback, current, this.cleanupExecution, 1)
            }
        }
    }
}
