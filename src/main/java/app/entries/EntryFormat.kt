package app.entries

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.composeWith
import app.model.MessageRow

/** How a list's entries show their title, badge and marks, for compiled bodies that draw with their composer. */
object EntryFormat {
    /** The title of an entry named [name] (empty when it has none). */
    @JvmStatic
    fun title(name: String?): String = name.orEmpty()

    /** A badge with [badge]'s text, filled with the highlight colour when there are counts. */
    @JvmStatic
    fun badge(badge: Any?, hasCounts: Boolean, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            val colors = MaterialTheme.colorScheme
            Box(
                Modifier.background(if (hasCounts) colors.primary else colors.surfaceVariant, RoundedCornerShape(8.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                Text(badge?.toString().orEmpty(), color = if (hasCounts) colors.onPrimary else colors.onSurfaceVariant)
            }
        }

    /** The colour of an active entry's marks: the theme's primary colour (a packed Color). */
    @JvmStatic
    fun activeColor(composer: Composer): Long {
        var color = 0L
        composeWith(composer) { color = MaterialTheme.colorScheme.primary.value.toLong() }
        return color
    }

    /** The marks that [message] has: a marker, an alert, a note. */
    @JvmStatic
    fun indicators(message: MessageRow, composer: Composer, changed: Int) = composeWith(composer) {
        Row {
            if (message.hasMarker) Icon(Icons.Filled.Star, null, Modifier.size(16.dp))
            if (message.hasAlert) Icon(Icons.Filled.Notifications, null, Modifier.size(16.dp))
            if (message.hasNote) Icon(Icons.Filled.Edit, null, Modifier.size(16.dp))
        }
    }
}
