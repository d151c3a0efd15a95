/*
 * Forwards one chat member and its optional peer info to the settings repository, which resolves
 * the chat for that account and group.
 */
package app.sync

import app.model.AppSettings
import model.GroupInfo
import model.GroupMember
import app.model.PeerInfo

suspend fun chatStatusCoroutine(m: AppSettings, accountId: Long?, group: GroupInfo, member: Pair<GroupMember, PeerInfo?>) {
    m.repository.resolveChat(accountId, group, member.first, member.second)
}
