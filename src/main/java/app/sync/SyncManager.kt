package app.sync

import app.model.ApiClient
import app.model.AppSettings
import app.model.GroupInfo
import app.model.update
import app.ui.AppDispatchers

/** The group's sync that ResetStateTask's kind 0 runs without a progress flag. */
object SyncManager {
    /** Reads group [group] (its info and members) again from the core ([rhId]: the remote host), on the app's scope. */
    @JvmStatic
    fun recordSync(settings: AppSettings, rhId: Long?, extra: Any?, group: GroupInfo) {
        AppDispatchers.launch { ApiClient.update(rhId, group.groupId) }
    }
}
