package app.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ProfileNameTexts
import app.model.AppSettings
import app.model.User2
import composables.drawWith
import text.localized

/**
 * The alerts that ConfirmAction opens (DialogHost draws them with the modal's close): kind 9 tells
 * that the name typed for the profile [user] can't stand as its display name, and OK closes it.
 */
class SyncLambda(
    @JvmField val kind: Int,
    @JvmField val user: User2,
    @JvmField val settings: AppSettings,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(close: Any?, composer: Composer, changed: Int) {
        val onClose = close as () -> Unit
        drawWith(composer) {
            Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
                Text(localized(ProfileNameTexts.invalidName), color = MaterialTheme.colorScheme.onSurface)
                Text(localized(ProfileNameTexts.invalidNameHint), color = MaterialTheme.colorScheme.onSurfaceVariant)
                TextButton(onClick = onClose) { Text(localized(ProfileNameTexts.ok)) }
            }
        }
    }
}
