package app.model

/** A group's chat info with the scope that it is seen in ([scope]: null for the whole group). */
class ChatInfoGroup(groupInfo: GroupInfo, val scope: Any?) : GroupChat(groupInfo)

/** A member as a section's member row reads it. */
typealias MemberInfo = GroupMember
