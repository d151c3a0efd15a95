/*
 * Writes an UpgradeMessage as a one-element structure whose element 0 is the versions list, using
 * the first entry of UpgradeMessage.childSerializers in both directions. Reading handles both the
 * sequential and the indexed decoding styles of kotlinx.serialization. It hands UpgradeMessage a
 * seen flag together with the list, which stays null if the element never arrived.
 */
package app.ui

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [UpgradeMessage] under the serial name "upgrade", with the single element "upMigrations". */
object UpgradeSerializer : GeneratedSerializer<UpgradeMessage> {

    /**
     * False marks upMigrations as required; index 0 everywhere below refers to this element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("upgrade", this, 1).apply {
        addElement("upMigrations", false)
    }

    override fun serialize(encoder: Encoder, value: UpgradeMessage): Unit = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(
            descriptor, 0,
            UpgradeMessage.childSerializers[0].value as SerializationStrategy<List<UpgradeVersion>>,
            value.versions
        )
    }

    override fun deserialize(decoder: Decoder): UpgradeMessage = decoder.decodeStructure(descriptor) {
        // Starts at 1 because a sequential decoder always supplies element 0.
        var seen = 1
        var obj: List<UpgradeVersion>? = null
        if (decodeSequentially()) {
            obj = decodeSerializableElement(
                descriptor, 0,
                UpgradeMessage.childSerializers[0].value as DeserializationStrategy<List<UpgradeVersion>>,
                null
            )
        } else {
            // In the indexed loop, seen becomes 1 only if element 0 appears. A repeated element 0
            // passes the earlier list as the previous value.
            seen = 0
            var more = true
            while (more) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> more = false
                    0 -> {
                        obj = decodeSerializableElement(
                            descriptor, 0,
                            UpgradeMessage.childSerializers[0].value as DeserializationStrategy<List<UpgradeVersion>>,
                            obj
                        )
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        UpgradeMessage(seen, obj)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UpgradeMessage.childSerializers[0].value)
}
