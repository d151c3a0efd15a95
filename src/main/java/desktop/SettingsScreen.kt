package desktop

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.AppSettings
import composables.drawWith

/** The settings screen's title. */
fun settingsTitle(changed: Int, composer: Composer) = drawWith(composer) { Text("Settings", style = MaterialTheme.typography.titleLarge) }

/** The settings screen's note under its title. */
fun settingsBody(changed: Int, composer: Composer) = drawWith(composer) { Text("Your profiles, chats and wallet on this device") }

/** The settings screen's last line: the profile that is active now. */
fun settingsFooterStatus(changed: Int, composer: Composer) = drawWith(composer) {
    Text(AppSettings.currentUser.value?.displayName ?: "", style = MaterialTheme.typography.bodySmall)
}
