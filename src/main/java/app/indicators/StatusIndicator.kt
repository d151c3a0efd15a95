package app.indicators

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The small spinner beside a title while something runs (the settings' title while a session is active). */
class StatusIndicator private constructor() {
    /** Draws the spinner at [scale] of its 24 dp, with [composer]. */
    fun show(scale: Float, composer: Composer, changed: Int) {
        drawWith(composer) {
            CircularProgressIndicator(Modifier.padding(start = 8.dp).size((24 * scale).dp), strokeWidth = 2.dp)
        }
    }

    companion object {
        @JvmField
        val instance = StatusIndicator()
    }
}
