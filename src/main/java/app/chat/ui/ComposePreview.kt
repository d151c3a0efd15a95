package app.chat.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The composer's preview (com.ixvinia.common.views.chat.ComposePreview): none, a link, or a picked
 * image or video. SerialRegistry and its subclasses are the classes; this interface gives them the
 * names that the Kotlin callers use.
 */
interface ComposePreview {
    typealias NoPreview = ConfigDefaults
    typealias CLinkPreview = PayloadHolder

    /** A picked still image (no caller reads its content yet). */
    @Serializable
    @SerialName("com.ixvinia.common.views.chat.ComposePreview.SimpleImagePreview")
    class SimpleImagePreview : ComposePreview

    /** A picked animated image (no caller reads its content yet). */
    @Serializable
    @SerialName("com.ixvinia.common.views.chat.ComposePreview.AnimatedImagePreview")
    class AnimatedImagePreview : ComposePreview

    /** A picked video (no caller reads its content yet). */
    @Serializable
    @SerialName("com.ixvinia.common.views.chat.ComposePreview.VideoPreview")
    class VideoPreview : ComposePreview

    /** A preview that was looked up (no caller reads its content yet). */
    @Serializable
    @SerialName("com.ixvinia.common.views.chat.ComposePreview.ResearchedPreview")
    class ResearchedPreview : ComposePreview

    companion object {
        /** The one no-preview instance. */
        val NoPreview: ConfigDefaults get() = ConfigDefaults.INSTANCE

        /** The union serializer of the previews (built once, SerialRegistry.lazySerializer). */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ComposePreview> = (SerialRegistry.lazySerializer as Lazy<KSerializer<ComposePreview>>).value
    }
}

/** CLinkPreviewSerializer under the name the Java holders use ([instance] for PayloadHolder's companion). */
object LinkPreviewSerializer : KSerializer<PayloadHolder> by CLinkPreviewSerializer {
    @JvmField val instance: KSerializer<PayloadHolder> = CLinkPreviewSerializer
}

/** The serializers that ConfigDefaults builds lazily: [kind] 8 is its own object serializer (ComposePreviewActions' kinds). */
class SerializerProvider(kind: Int) : () -> Any? by ComposePreviewActions(kind)

/** The contents of the composer's pickers, as modals open them. */
object PickerContent {
    /** The incognito picker of a user: a button that closes it. */
    val incognito: @androidx.compose.runtime.Composable (app.ui.StateCache, () -> Unit) -> Unit = { _, close ->
        androidx.compose.material.TextButton(onClick = close) { androidx.compose.material.Text("Incognito") }
    }
}
