package app.model

/** The serializer of the composer's member list entries (group members). */
typealias MemberEntrySerializer = GroupMemberSerializer

/** The serializer of the composer's mention map values (mentioned members). */
typealias ValueEntrySerializer = CIMentionMemberSerializer
