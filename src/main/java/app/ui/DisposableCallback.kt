package app.ui

import androidx.compose.runtime.DisposableEffectResult
import app.platform.Orientation

/**
 * What [DisposableEffectLambda] leaves to run when its effect leaves the composition: [onDispose]
 * always, then [whenChanged] only if the screen is really gone (kind 0: the window was not turned
 * since [orientation] was taken) or only if it was rotated (kind 1: the window was turned).
 */
class DisposableCallback(
    val onDispose: () -> Unit,
    val orientation: Orientation,
    val whenChanged: () -> Unit,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
        val rotated = AppDispatchers.current() != orientation
        if (if (kind == 0) !rotated else rotated) whenChanged()
    }
}
