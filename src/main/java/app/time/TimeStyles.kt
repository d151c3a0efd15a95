package app.time

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.surface.drawComposable

/** How times show. */
object TimeStyles {
    /** [text] as a time's label: small, in the secondary colour. */
    @JvmStatic
    fun timeLabel(text: String, composer: Composer, changed: Int) = drawComposable(composer) {
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
