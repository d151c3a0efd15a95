package app.sync

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.drawAdapterRow
import app.chat.ui.stateText

/** The sync rows that ComposableLambdaAdapter restarts (kinds 3 and 4). */
object SyncComposables {
    /** The row of [item]'s group among [repository]'s chats: its name and [status]'s value; a tap marks it [selected]. */
    @JvmStatic
    fun syncAccountRow(repository: app.model.AccountRepository, item: app.model.Modifier, selected: MutableState<*>, status: MutableState<*>, composer: Composer, changed: Int) =
        drawAdapterRow(composer, item.group.groupProfile.displayName, stateText(status)) {
            @Suppress("UNCHECKED_CAST") (selected as MutableState<Any?>).value = item.group
        }

    /** [item]'s group's sync status: its name, [status]'s and [progress]'s values. */
    @JvmStatic
    fun syncStatusRow(item: app.model.Modifier, status: MutableState<*>, progress: MutableState<*>, other: MutableState<*>, composer: Composer, changed: Int) =
        drawAdapterRow(composer, item.group.groupProfile.displayName, listOf(stateText(status), stateText(progress)).filter { it.isNotEmpty() }.joinToString(" · "), null)
}
