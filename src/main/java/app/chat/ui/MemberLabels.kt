package app.chat.ui

import app.model.GroupMember
import app.model.MemberRole2
import app.model.text

// The names under which the chat screens read a member's role.

/** The member's role in its group (memberRole). */
val GroupMember.role: MemberRole2 get() = memberRole

/** The role's shown name (the same text as MemberRole2.text()). */
fun MemberRole2.displayName(): String = text()
