package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * Scroll offset in pixels, kept as snapshot state so that layers and layouts reading it follow each
 * change. Scroll collectors add deltas to it and reset it when it drifts (app/player/ScrollLambda,
 * app/callui/CallUiCallback); it starts at zero.
 */
class OffsetAccumulator {
    // Java callers read and write the state through this field.
    @JvmField val offsetState: MutableFloatState = mutableFloatStateOf(0f)

    // The same state under the name Kotlin callers use.
    val offset: MutableFloatState
        get() = offsetState
}
