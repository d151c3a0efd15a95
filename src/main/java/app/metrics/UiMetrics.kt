package app.metrics

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Sizes that the settings' content blocks compute from the composition's density. */
object UiMetrics {
    /** [size] (sp) in dp at the composition's density, so an icon grows with the font scale. */
    @JvmStatic
    fun spToDp(size: TextUnit, composer: Composer): Dp = with(composer.consume(LocalDensity)) { size.toDp() }

    /** The unit that badges and icons are sized in (app.flow.ComposeContentLambda): 1 sp in dp, so it grows with the font scale. */
    @JvmStatic
    fun baseUnit(composer: Composer): Dp = spToDp(androidx.compose.ui.unit.TextUnit(1f, androidx.compose.ui.unit.TextUnitType.Sp), composer)

    /** [start] moved toward [stop] by [fraction] (0: [start], 1: [stop]). */
    @JvmStatic
    fun blend(start: androidx.compose.ui.graphics.Color, stop: androidx.compose.ui.graphics.Color, fraction: Float) =
        androidx.compose.ui.graphics.lerp(start, stop, fraction)
}
