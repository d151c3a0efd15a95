/*
 * Forwards a send to AppSettings.controller.sendMessage, taking only the GroupMember from
 * groupRewriting's first slot and ignoring the second.
 */
package app.chat.ui

import app.model.AppSettings
import app.model.GroupInfo
import app.model.GroupMember
import app.model.PeerInfo

suspend fun sendMessageContinuation(chatIdRaw: Long?, chatInfo: GroupInfo, groupRewriting: Pair<GroupMember, *>, content: PeerInfo) {
    AppSettings.controller.sendMessage(chatIdRaw, chatInfo, groupRewriting.first, content)
}
