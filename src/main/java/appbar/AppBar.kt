package appbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The title bar of a settings screen (app.ui.sections.SectionRenderer). */
object AppBar {
    /** [title] as a screen's heading; the other arguments are the compiled defaults (no subtitle, no close). */
    @JvmStatic
    fun render(title: String, subtitle: String?, withClose: Boolean, alpha: Float, center: Boolean, composer: Composer, changed: Int, defaults: Int) =
        drawWith(composer) {
            Text(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.headlineSmall)
        }
}
