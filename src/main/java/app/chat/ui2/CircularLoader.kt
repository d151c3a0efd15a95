/*
 * Draws a screen's title line through drawWith on the given composer. Only the title decides what
 * shows.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** A screen's title line (the theme editor's header); the other values leave it plain. */
object CircularLoader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(title: String, modifier: Any?, a: Boolean, size: Float, b: Boolean, composer: Composer, changed: Int, defaults: Int) = drawWith(composer) {
        // The text fills the width, sits 16 dp inside each edge and uses the theme's titleLarge
        // style.
        Text(title, Modifier.fillMaxWidth().padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }
}
