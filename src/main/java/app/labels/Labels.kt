package app.labels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.chat.ui.composeWith

/** Small labels, for compiled bodies that draw with their composer. */
object Labels {
    /** [text] in the small style, in [color] (a packed Color; 0: the content colour). */
    @JvmStatic
    fun label(changed: Int, defaults: Int, color: Long, composer: Composer, text: String) = composeWith(composer) {
        Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
    }
}
