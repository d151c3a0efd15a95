package theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

/** The user's font scale, which some sizes of the chat's screens follow. */
object FontScaling {
    /** The font scale of the composition's density (1 at the default text size), read with [composer]. */
    @JvmStatic
    fun factor(composer: Composer): Float = composer.consume(LocalDensity).fontScale
}
