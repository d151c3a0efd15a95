package app.dispatch

import app.model.AccountRepository
import app.model.ContactConnectionKind
import app.model.GroupInfo
import app.model.GroupMember

/** Opens chats from a group's member rows (GroupAction). */
object GroupDispatch {
    /** Opens the direct chat with [member]'s contact, when the user has one; [after] runs once it is open. */
    fun openMemberChat(rhId: Long?, groupInfo: GroupInfo, member: GroupMember, after: (() -> Unit)?) {
        val contactId = member.memberContactId ?: return
        AccountRepository.bindServer(rhId, AccountRepository.chatKey(ContactConnectionKind.Direct, contactId))
        after?.invoke()
    }
}
