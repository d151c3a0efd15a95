package res

import text.LocalizedText

/** The texts of the group link's alerts (a text resource's name and its English text). */
object AppStrings {
    @JvmField val add_short_link_title = LocalizedText("add_short_link_title", "Add short link?")
    @JvmField val add_short_link_text = LocalizedText("add_short_link_text", "The group link gets a short link, which is easier to share.")
    @JvmField val add_short_link_confirm = LocalizedText("add_short_link_confirm", "Add short link")
}
