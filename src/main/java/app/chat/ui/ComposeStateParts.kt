package app.chat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

/** The composer's draft: its [message], the attachment [preview], the [contextItem] it answers or forwards, a live message, and whether it is being sent. */
data class ComposeState(
    val message: TextFieldValue = TextFieldValue(),
    val preview: Any? = null,
    val contextItem: Any? = null,
    val liveMessage: Any? = null,
    val inProgress: Boolean = false,
) {
    /** Whether the draft has text. */
    fun hasContent(): Boolean = message.text.isNotEmpty()
}

/** The composer's preview of attached images or a video: their previews, and the files they come from. */
class Payload(images: List<String>, content: List<Any>) : model.Payload(images, content)

/** [Payload], as the composer's code names the media preview. */
typealias MediaPreview = Payload

/** The saved form of a media preview (PayloadHolder2): its previews, and its files as URIs. */
object MediaPreviewSerializer : kotlinx.serialization.KSerializer<Payload> {
    private val strings = kotlinx.serialization.builtins.ListSerializer(kotlinx.serialization.serializer<String>())
    override val descriptor = kotlinx.serialization.descriptors.buildClassSerialDescriptor("MediaPreview") {
        element("images", strings.descriptor)
        element("content", strings.descriptor)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Payload) {
        val out = encoder.beginStructure(descriptor)
        out.encodeSerializableElement(descriptor, 0, strings, value.images)
        out.encodeSerializableElement(descriptor, 1, strings, value.content.map { it.toString() })
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Payload {
        val input = decoder.beginStructure(descriptor)
        var images = emptyList<String>()
        var content = emptyList<String>()
        while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                0 -> images = input.decodeSerializableElement(descriptor, 0, strings)
                1 -> content = input.decodeSerializableElement(descriptor, 1, strings)
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("unknown element $i")
            }
        }
        input.endStructure(descriptor)
        return Payload(images, content.map { java.net.URI(it) })
    }
}

/** The composer's preview of a recorded voice message: its file, length (ms) and whether recording has ended. */
class VoicePreview(@JvmField val voice: String, @JvmField val durationMs: Int, @JvmField val finished: Boolean)

/** An attachment being loaded: [progress] from 0 to 100. */
class AttachmentRequest(@JvmField val progress: State<Number>)
