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
