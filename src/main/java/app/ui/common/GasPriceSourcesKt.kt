package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shared composables of app.ui.common, called by compiled bodies with their composer; written with
 * the members its callers call.
 */
open class GasPriceSourcesKt {
    companion object {
        /** The title of the gas price sources' list. */
        @JvmStatic
        fun renderGasPrices(changed: Int, composer: Composer) = app.surface.drawComposable(composer) {
            androidx.compose.material3.Text("Gas price")
        }

        /** A checkbox, [checked] or not; a tap gives [onCheckedChange] the new value unless not [enabled]. */
        @JvmStatic
        fun checkbox(
            checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, interaction: Any?, colors: Any?,
            composer: Composer, changed: Int, defaults: Int,
        ) = app.surface.drawComposable(composer) {
            androidx.compose.material.Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled)
        }

        /**
         * A circular progress indicator in [color], [strokeWidth] dp thick; bit 1 of [defaults] drops
         * [modifier], bit 2 gives Material's default stroke of 4 dp.
         */
        @JvmStatic
        fun progressIndicator(modifier: Modifier?, strokeWidth: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            A0.c2_2.b(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color,
                if (defaults and 2 != 0) 4f else strokeWidth,
                Color.Transparent.value.toLong(),
                2, // StrokeCap.Square, Material's default cap
                composer,
                0,
            )
        }
    }
}
