package app.strings

import com.ixvinia.app.R
import resource.StringResource

/** String resources of the chat's message actions, under the holder name that their callers use. */
object AppStrings {
    /** The warning of the alert that deletes the selected messages. */
    @JvmField val actionTitle = StringResource(R.string.delete_messages_warning)

    /** The title of a sent message's delivery to the members of its group (app.chat.ui.ComposableSlot). */
    @JvmField val sectionTitle = StringResource(R.string.delivery_section_title)
}
