/*
 * Sends a role change for a member of the group. When the api returns a non-null result, that
 * result goes into detailState, its summary into summaryState, and then to the optional handler. A
 * null result changes nothing.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.model.AppSettings
import model.GroupInfo
import app.model.MemberRole2
import app.model.summary
import selection.SelectionHandler

suspend fun DetailLoader(
    whatever: AppSettings,
    chatId: Long?,
    group: GroupInfo,
    role: MemberRole2,
    summaryState: MutableState<Any?>,
    onUpdate: SelectionHandler?,
    detailState: MutableState<Any?>
) {
    whatever.api.updateMemberRole(chatId, group.id, role)?.let { it.apply {
        detailState.value = this;
        summaryState.value = summary;
        onUpdate?.invoke(this);
    } }
}
