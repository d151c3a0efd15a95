package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AppSettings
import app.model.GroupInfo

/** The group dialogs' composables, as Java callers with a composer reach them. */
object DialogComposables {
    /** The profile of [group] of [rhId]'s host (name, full name, description) in a closeable modal (app.chat.ui.ModalContentLambda kind 3). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, composer: Composer, close: Function0<*>, settings: AppSettings, group: GroupInfo, rhId: Long?) =
        composables.drawWith(composer) {
            Column(Modifier.padding(16.dp)) {
                Text(group.groupProfile.displayName, style = MaterialTheme.typography.titleLarge)
                if (group.groupProfile.fullName.isNotEmpty()) Text(group.groupProfile.fullName)
                group.groupProfile.shortDescr?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                TextButton({ close() }) { Text("Close") }
            }
        }
}
