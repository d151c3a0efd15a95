package app.sync

import app.model.ApiClient
import app.model.GroupLink
import app.model.MemberRole2

// The group link as ItemLoader makes and reads it: a link made through the core, with the role
// that joining members get.

/** Makes the link of group [groupId] through the core: the link and the role of the members who join by it (null when refused). */
suspend fun ApiClient.loadChat(rhId: Long?, groupId: Long): GroupLink? =
    apiCreateGroupLink(rhId, groupId, MemberRole2.Member)?.let { it to MemberRole2.Member }

/** The role of the members who join by the link. */
val GroupLink.summary: MemberRole2 get() = second

/** The link itself. */
val GroupLink.name: GroupLinkText get() = GroupLinkText(first)

/** A group link's text. */
class GroupLinkText(private val link: String) {
    /** The link as text; the core gives one form of it, so [short] and the full form are the same. */
    fun asText(short: Boolean): String = link
}
