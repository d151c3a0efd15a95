package resources

import resource.ResourceIdParcel

/** Drawables that the chat's screens name. */
object Drawables {
    /** The ornament at both sides of a chat's title in the chat's header (a small accent shape). */
    @JvmField
    val titleOrnament: ResourceIdParcel = ResourceIdParcel(com.ixvinia.app.R.drawable.accent_icon)
}
