/*
 * Holds the localized texts for a group member's role and for the role picker. name maps each
 * MemberRole2 value to one of these texts and resolves it through localized.
 */
package app.chat.ui2

import app.model.MemberRole2
import text.LocalizedText
import text.localized

/** Texts of a group member's role and of the role picker. */
object MemberRoleStrings {
    /**
     * The title of the role picker sheet.
     */
    @JvmField val changeRole = LocalizedText("change_role", "Change role")
    /**
     * The title of the alert shown when the core refuses a member change.
     */
    @JvmField val refused = LocalizedText("member_change_refused", "Not changed")
    @JvmField val observer = LocalizedText("role_observer", "observer")
    @JvmField val author = LocalizedText("role_author", "author")
    @JvmField val member = LocalizedText("role_member", "member")
    @JvmField val moderator = LocalizedText("role_moderator", "moderator")
    @JvmField val admin = LocalizedText("role_admin", "admin")
    @JvmField val owner = LocalizedText("role_owner", "owner")

    /** The shown name of [role]. */
    fun name(role: MemberRole2): String = localized(
        when (role) {
            // This when has no else branch, so a new MemberRole2 entry must get a text here before
            // the code compiles.
            MemberRole2.Observer -> observer
            MemberRole2.Author -> author
            MemberRole2.Member -> member
            MemberRole2.Moderator -> moderator
            MemberRole2.Admin -> admin
            MemberRole2.Owner -> owner
        },
    )
}
