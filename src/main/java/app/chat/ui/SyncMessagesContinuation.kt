/*
 * Syncs messages for the group and member taken from groupRewriting, then refreshes that chat,
 * both through AppSettings.controller; currentPlatform() runs in between and its result is unused.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import com.ixvinia.common.platform.currentPlatform

suspend fun syncMessagesContinuation(chatIdRaw: Long?, groupRewriting: Pair<GroupInfo, GroupMember>) {
    val groupInfo = groupRewriting.first
    val member = groupRewriting.second
    AppSettings.controller.syncMessages(groupInfo, member, chatIdRaw)
    currentPlatform()
    AppSettings.controller.refreshChat(chatIdRaw, groupInfo)
}
