package platformui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings

/**
 * The session of the chat core that [settings] fronts: the active profile's name and full name, or
 * nothing while the core has no profile.
 */
@Composable
fun SessionContent(settings: AppSettings.Companion) {
    val user = settings.currentUser.value ?: return
    Column(Modifier.padding(16.dp)) {
        Text(user.displayName, style = MaterialTheme.typography.h6)
        if (user.fullName.isNotEmpty() && user.fullName != user.displayName) {
            Text(user.fullName, color = LocalContentColor.current.copy(alpha = ContentAlpha.medium))
        }
    }
}
