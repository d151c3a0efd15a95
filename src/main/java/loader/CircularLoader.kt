package loader

import app.ui.OffsetAccumulator
import kotlin.math.abs
import shell.toolbarHeightPx

/** What the layers of a scrolled bar read from its scroll offset. */
object CircularLoader {
    /**
     * The alpha of a layer that [state]'s offset moves away: fully shown at offset 0, fading out
     * over one tool-bar height, hidden beyond it (shown whenever the bar height is not known yet).
     */
    @JvmStatic
    fun layerValue(state: OffsetAccumulator): Float {
        val height = toolbarHeightPx
        if (height <= 0f) return 1f
        return (1f - abs(state.offset.floatValue) / height).coerceIn(0f, 1f)
    }
}
