/*
 * Loads the repository page for the source at the cursor, then notifies the repository of each
 * item in list order, passing the same cursor.
 */
package app.sync

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import com.ixvinia.common.platform.appSettings

suspend fun notifyBatch(
    source: GroupInfo,
    cursor: Long?,
    items: List<GroupMember>
) {
    AppSettings.repository.loadPage(cursor, source)

    for (member in items) {
        appSettings().javaClass
        AppSettings.repository.notifyMember(source, member, cursor)
    }
}
