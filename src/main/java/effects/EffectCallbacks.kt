package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import hostalerts.AlertHost
import kotlinx.coroutines.CoroutineScope

/**
 * The disposable effects of app.ui.compose.ComposeContent by [kind]: 1 marks [target] (an
 * AlertHost) as the alert that shows while the alert is composed, and clears it when it leaves.
 */
class EffectCallbacks(
    private val kind: Int, @Suppress("unused") private val scope: CoroutineScope, private val target: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effect: DisposableEffectScope): DisposableEffectResult {
        val host = target as AlertHost
        AlertHost.shown.value = host
        return effect.onDispose { if (AlertHost.shown.value === host) AlertHost.shown.value = null }
    }
}
