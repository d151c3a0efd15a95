package app.chat.ui

import app.model.MessageItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * What a screen shows at the moment, as its actions and text watchers read it; [error] is the error
 * it holds, or null while it holds none; [picturePayload] the picture it has picked, if any. For the
 * chat's composer it is the draft: its [message], a [liveMessage], the [preview] (ComposePreview;
 * [screen], [primary], analyticsData and profile are the callers' names for it), the [contextItem]
 * that it quotes, edits or forwards ([content], [secondary], messageStatuses), and [inProgress].
 */
class ScreenState(
    @JvmField val error: Any? = null,
    @JvmField val picturePayload: ContentPayload? = null,
    @JvmField val liveMessage: Any? = null,
    @JvmField val preview: Any? = ConfigDefaults.INSTANCE,
    @JvmField val contextItem: Any? = SerializableObject.INSTANCE,
    @JvmField val inProgress: Boolean = false,
    @JvmField val extra: Any? = null,
    @JvmField val message: ComposeMessage = ComposeMessage(),
) {
    @JvmField val screen: Any? = preview
    @JvmField val primary: Any? = preview
    val analyticsData: Any? get() = preview
    val profile: Any? get() = preview
    @JvmField val content: Any? = contextItem
    @JvmField val secondary: Any? = contextItem
    val messageStatuses: Any? get() = contextItem

    /** Whether the draft takes no typing now (while it is being sent): the composer's text watcher puts the draft's text back. */
    @JvmField val locked: Boolean = inProgress

    /** Whether the screen's state is settled (no send running): the flag watcher (FlagWatcher) refreshes the lists only then. */
    @JvmField val loaded: Boolean = !inProgress

    /** The draft of an edit: [item]'s text, with the item as the one being edited. */
    constructor(item: MessageItem) : this(contextItem = PlaceholderContent(item), message = ComposeMessage(item.text))

    /** Java's call with a default mask: bit i set takes the default of the i-th value (0..6). */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Boolean, g: Any?, mask: Int) : this(
        if (mask and 1 != 0) null else a, if (mask and 2 != 0) null else b as ContentPayload?,
        if (mask and 4 != 0) null else c, if (mask and 8 != 0) ConfigDefaults.INSTANCE else d,
        if (mask and 16 != 0) SerializableObject.INSTANCE else e, if (mask and 32 != 0) false else f,
        if (mask and 64 != 0) null else g, ComposeMessage(),
    )

    /**
     * A fresh state by the first commit's seven values (DerivedStateSelector kind 3): a null [preview] or
     * [contextItem] is none, and the sixth value is the first commit's flag, not [inProgress] (a fresh state sends nothing).
     */
    constructor(error: Any?, picturePayload: ContentPayload?, liveMessage: Any?, preview: Any?, contextItem: Any?, flag: Boolean, extra: Any?) : this(
        error, picturePayload, liveMessage, preview ?: ConfigDefaults.INSTANCE, contextItem ?: SerializableObject.INSTANCE, false, extra, ComposeMessage(),
    )

    /** The draft while something is typed, else null (ConfigApplyCoroutine applies a selection only then). */
    @JvmField val current: ComposeMessage? = message.takeIf { it.text.isNotEmpty() }

    /** The draft as it stands (app.flow.Controller kind 20). */
    fun current(): ComposeMessage = message

    /** Whether nothing is typed. */
    fun isOpen(): Boolean = message.text.isEmpty()

    /** This state with the values given replaced (analyticsData and profile set the preview, messageStatuses the context item). */
    fun copy(
        error: Any? = this.error, picturePayload: ContentPayload? = this.picturePayload, liveMessage: Any? = this.liveMessage,
        analyticsData: Any? = this.preview, profile: Any? = analyticsData, messageStatuses: Any? = this.contextItem,
        inProgress: Boolean = this.inProgress, extra: Any? = this.extra, message: ComposeMessage = this.message,
    ) = ScreenState(error, picturePayload, liveMessage, profile, messageStatuses, inProgress, extra, message)

    companion object {
        /** Java's copy with a default mask: bit i set keeps [s]'s value for the i-th parameter (0..7; [g], bit 6, has no field here). */
        @JvmStatic
        fun copy(s: ScreenState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Boolean, g: Boolean, x: Any?, mask: Int) = ScreenState(
            if (mask and 1 != 0) s.error else a, if (mask and 2 != 0) s.picturePayload else b as ContentPayload?,
            if (mask and 4 != 0) s.liveMessage else c, if (mask and 8 != 0) s.preview else d,
            if (mask and 16 != 0) s.contextItem else e, if (mask and 32 != 0) s.inProgress else f,
            if (mask and 128 != 0) s.extra else x, s.message,
        )
    }
}

/** The item that the composer edits (ComposeContextItem's editing item). */
class PlaceholderContent(@JvmField val chatItem: MessageItem) : LazyConfig()

/** The serializer of a [ScreenState]: its draft's message, which is what a kept draft needs. */
object ScreenStateSerializer : KSerializer<ScreenState> {
    override val descriptor: SerialDescriptor = SerialDescriptor("app.chat.ui.ScreenState", ComposeMessage.serializer().descriptor)
    override fun serialize(encoder: Encoder, value: ScreenState) = encoder.encodeSerializableValue(ComposeMessage.serializer(), value.message)
    override fun deserialize(decoder: Decoder): ScreenState = ScreenState(message = decoder.decodeSerializableValue(ComposeMessage.serializer()))
}
