package app.settings.ui2

import app.model.AccountRepository
import app.model.GroupInfo
import app.model.SettingItem
import state.AppCore

/** A new group's session as SessionLoader reads it: [active] when the user is in the group under an incognito profile (no contacts to invite). */
class GroupSession(val active: Boolean)

/** The session of the user in this group (SessionLoader picks the dialog that follows a new group by it). */
val GroupInfo.info: GroupSession get() = GroupSession(membership.memberIncognito)

/** Saves the new group [group] of [rhId]'s host: the chats are read again from the core and its chat opens ([source] is the caller's item). */
@Suppress("UNUSED_PARAMETER")
suspend fun saveSession(previous: Any?, source: SettingItem, group: GroupInfo, rhId: Long?) {
    AccountRepository.refreshState(rhId)
    AppCore.currentChatId.value = AccountRepository.chatKey(group)
    AppCore.onChatChanged()
}
