package text

import androidx.compose.runtime.Composable
import app.model.AppSettings
import app.model.GroupInfo
import model.Choice

/** The dialogs that a group's session opens. */
object ResultUtils {
    /** The group [group] of [rhId]'s host with its info and members; [close] closes it. */
    @JvmStatic
    @Composable
    fun dialog(settings: AppSettings, rhId: Long?, group: GroupInfo, choice: Choice? = null, onSelect: ((Choice) -> Unit)? = null, closeable: Boolean = true, close: () -> Unit) =
        app.chat.ui.GroupInfoModal(group.groupId, close)
}
