package app.model

import androidx.compose.runtime.Composer
import resource.ResourceIdParcel

/** A row's file icon (app.chat.ui.VideoSectionLambda): its [image], the [name] that describes it, drawn grey unless [enabled]. */
data class IconItem(@JvmField val name: String, @JvmField val image: ResourceIdParcel, @JvmField val enabled: Boolean) {
    /** The icon's drawable, as the compiled row reads it with its composer. */
    @Suppress("UNUSED_PARAMETER")
    fun icon(composer: Composer): ResourceIdParcel = image
}
