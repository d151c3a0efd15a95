package app.progress

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

// The two sliders of the colour picker. ProgressComposableInvoker reaches them under the names
// SectionRowRenderer (alpha) and ContentRenderer (hue), which forward here.

/** The colour of [state] at full opacity. */
private fun ProgressState.opaqueColor(): Color = Color.hsv(hue, saturation, brightness)

/**
 * The alpha bar: the colour fading to transparent over a checkered background; a press or a drag
 * at x sets alpha to 1 - x / width.
 */
@Composable
fun AlphaBar(modifier: Modifier, state: ProgressState, onValueChange: (Float) -> Unit) {
    val onChange by rememberUpdatedState(onValueChange)
    val brush = remember(state) { Brush.horizontalGradient(listOf(state.opaqueColor(), Color.Transparent)) }
    Canvas(
        modifier.pointerInput(Unit) { collectProgressFlowCoroutine { onChange(it) } },
        DrawProgressLambda(brush, state, 0),
    )
}

/**
 * The hue bar: the hues from 360 at the top to 0 at the bottom; a press or a drag at y sets the hue
 * to 360 - y * 360 / height.
 */
@Composable
fun HueBar(modifier: Modifier, state: ProgressState, onValueChange: (Float) -> Unit) {
    val onChange by rememberUpdatedState(onValueChange)
    val brush = remember { Brush.verticalGradient((360 downTo 0 step 60).map { Color.hsv(it.toFloat(), 1f, 1f) }) }
    Canvas(
        modifier.pointerInput(Unit) { collectAngleFlowCoroutine { onChange(it) } },
        DrawProgressLambda(brush, state, 1),
    )
}
