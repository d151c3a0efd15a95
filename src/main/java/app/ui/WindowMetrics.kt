package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

/** The list screens' paddings (dp). */
object Dimens {
    /** The space under a list's bottom header. */
    const val bottomPadding: Float = 8f
}

/** The window's measures as the list screens scale by them. */
object WindowMetrics {
    /** The user's font scale, by which bottom paddings grow. */
    @JvmStatic
    fun scale(composer: Composer): Float = composer.consume(LocalDensity).fontScale
}
