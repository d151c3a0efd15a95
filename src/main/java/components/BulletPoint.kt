/*
 * Draws one point of a bulleted list as a row: a bullet glyph, a 12dp gap, then the text of a
 * string resource, both 16sp in the theme's primary text colour. Bullets.bulletPoint calls it and
 * drops its other arguments.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.LocalAppColors
import app.compose.textPrimary
import app.player.ResourceResolver
import resource.StringResource

/** One point of a bulleted list: a bullet, then the text of [text]. */
@Composable
fun BulletPoint(text: StringResource) {
    // Each point spans the full width, inset 24dp at the sides and 6dp above and below.
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp)) {
        Text("\u2022", color = LocalAppColors.current.textPrimary, fontSize = 16.sp)
        Spacer(Modifier.width(12.dp))
        Text(ResourceResolver.resolve(text), color = LocalAppColors.current.textPrimary, fontSize = 16.sp)
    }
}
