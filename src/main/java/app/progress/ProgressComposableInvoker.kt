/*
 * Picks the slider composable by mode and forwards the same modifier, state and callback to it.
 */
package app.progress

import androidx.compose.runtime.Composable
import app.callbacks.SectionRowRenderer
import app.desktop.ContentRenderer
import R0.Modifier2

/**
 * Calls one of the two slider composables, chosen by mode.
 */
@Composable
internal fun ProgressComposableInvoker(
    mode: Int,
    modifier: R0.Modifier2,
    state: ProgressState,
    onValueChange: (Float) -> Unit
) {
    when (mode) {
        // Only mode 0 selects SectionRowRenderer, and every other value falls through to
        // ContentRenderer.
        0 -> SectionRowRenderer(
            modifier     = modifier,
            state        = state,
            onValueChange = onValueChange
        )

        else -> ContentRenderer(
            modifier     = modifier,
            state        = state,
            onValueChange = onValueChange
        )
    }
}
