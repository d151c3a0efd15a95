package app.settings.ui2

import androidx.compose.runtime.DisposableEffectResult

/** A DisposableEffect's result by kind (0, 1): neither has anything to undo. */
class DisposeAction(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
