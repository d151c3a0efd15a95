package chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import composables.drawWith

/** The chat input bar's count: [count], dimmed unless [enabled]; its restart passes the flags second. */
fun render(count: Int, changed: Int, composer: Composer, enabled: Boolean) {
    drawWith(composer) { Text(count.toString(), Modifier.alpha(if (enabled) 1f else 0.5f)) }
}
