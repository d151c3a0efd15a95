package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.drawComposable

/** The space at the bottom of a screen, as compiled bodies call it with their composer. */
object ScreenFooter {
    /** A spacer of [extra] dp beyond the screen's bottom gap (16 dp). */
    @JvmStatic
    fun spacer(extra: Int, composer: Composer) = drawComposable(composer) { Spacer(Modifier.height((16 + extra).dp)) }
}
