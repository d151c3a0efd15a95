/*
 * Holds the group link's alert texts as fixed LocalizedText values, each pairing the name a lookup
 * uses with its English text, which resources.stringResource's LocalizedText form turns into the
 * UI's language.
 */
package res

import text.LocalizedText

/** The texts of the group link's alerts (a text resource's name and its English text). */
object AppStrings {
    @JvmField val add_short_link_title = LocalizedText("add_short_link_title", "Add short link?")
    @JvmField val add_short_link_text = LocalizedText("add_short_link_text", "The group link gets a short link, which is easier to share.")
    @JvmField val add_short_link_confirm = LocalizedText("add_short_link_confirm", "Add short link")
    @JvmField val member_review_off = LocalizedText("member_review_off", "Off")
    @JvmField val member_review_all = LocalizedText("member_review_all", "All")
    @JvmField val member_review_footer = LocalizedText("member_review_footer", "Admins review new members who join by the link before they can send messages.")
    /**
     * The lookup name is member_review, not the field's own name, so renaming the field leaves the
     * text it reads unchanged.
     */
    @JvmField val member_review_title = LocalizedText("member_review", "Review members")
    @JvmField val member_review_save = LocalizedText("save_admission_question", "Save admission settings?")
}
