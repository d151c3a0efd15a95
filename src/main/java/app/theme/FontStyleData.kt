package app.theme

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A font style as a theme file keeps it: its weight and whether it is italic. */
@Serializable
data class FontStyleData(val weight: Int = 400, val italic: Boolean = false)

/** The serializer of [FontStyleData] (FontStyleSerializer hands it out). */
object FontStyleDataSerializer : KSerializer<FontStyleData> {
    private val generated = FontStyleData.serializer()

    override val descriptor: SerialDescriptor get() = generated.descriptor

    override fun serialize(encoder: Encoder, value: FontStyleData) = generated.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): FontStyleData = generated.deserialize(decoder)
}
