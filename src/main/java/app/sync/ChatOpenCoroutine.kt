/*
 * Fetches a member's peer info and, only when the member is enabled, its status from the API
 * client, then opens the member dialog with both, either of which may be null.
 */
package app.sync

import androidx.compose.runtime.MutableState
import com.ixvinia.common.platform.platform
import app.model.AppSettings
import model.GroupInfo
import model.GroupMember
import app.model.PeerInfo
import app.ui.DialogHost

suspend fun chatOpenCoroutine(
    accountId: Long?,
    group: GroupInfo,
    member: GroupMember,
    peerState: MutableState<Pair<GroupMember, PeerInfo>?>,
    onDismiss: () -> Unit
) {
    val client = AppSettings.apiClient
    val peer = client.fetchPeer(accountId, group.id, member.id)?.second
    // A disabled member skips the status request entirely, so the dialog receives a null status
    // rather than a stale or failed one.
    val peerStatus = if (!member.isEnabled()) null
    else {
        platform()

        client.fetchStatus(accountId, group.id, member.id)?.second
    }

    DialogHost.show {
        memberDialog(member, accountId, group, peerState, peer, peerStatus, onDismiss)
    }
}
