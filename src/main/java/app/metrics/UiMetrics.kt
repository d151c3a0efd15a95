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
}
