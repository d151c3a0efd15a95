package app.resources

import com.ixvinia.app.R
import resource.StringResource

/** String resources of the chat's text views (app.chat.layout.ComposableLambda). */
object ResId {
    /** The label above a link that opens when tapped. */
    @JvmField val sectionLabel = StringResource(R.string.res_section_label)

    /** The title of the numbered recovery phrase view. */
    @JvmField val headerTitle = StringResource(R.string.res_header_title)

    /** The caption beside the recovery phrase view's icon. */
    @JvmField val iconCaption = StringResource(R.string.res_icon_caption)
}
