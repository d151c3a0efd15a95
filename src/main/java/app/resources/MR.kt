package app.resources

import com.ixvinia.app.R
import resource.ResourceIdParcel
import resource.StringResource

/** The resources that the video section's pieces (app.chat.ui.VideoSectionLambda) name: its upload button's text and a row's trailing icon. */
object MR {
    @JvmField val upload_start = StringResource(R.string.upload_start)
    @JvmField val trailing_icon = ResourceIdParcel(R.drawable.trailing_icon)
}
