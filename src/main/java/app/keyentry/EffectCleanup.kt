package app.keyentry

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's result that has nothing to undo. */
class EffectCleanup : DisposableEffectResult {
    override fun dispose() {}
}
