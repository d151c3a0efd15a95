/*
 * Converts DowngradeMessage to and from a structure with one required element, downMigrations,
 * whose serializer is the first entry of DowngradeMessage.childSerializers. Decoding records in a
 * bit mask which elements were seen and hands that mask with the decoded list to the
 * DowngradeMessage constructor. Encoding always writes the list.
 */
package app.ui

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DowngradeSerializer : GeneratedSerializer<DowngradeMessage> {
    override val descriptor: SerialDescriptor

    init {
        // The third argument declares one element, and addElement's false marks it as not
        // optional.
        val downgrade = PluginGeneratedSerialDescriptor("downgrade", this, 1)
        downgrade.addElement("downMigrations", false)
        descriptor = downgrade
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DowngradeMessage.childSerializers[0].value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DowngradeMessage {
        val downgrade: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(downgrade)
        val childSerializers = DowngradeMessage.childSerializers
        var versions: List<Any?>? = null
        var local: Int
        var local2: Boolean
        // Decoders that read fields in declaration order skip the index loop: they decode element
        // 0 once and mark bit 0 as seen.
        if (beginStructure.decodeSequentially()) {
            versions = beginStructure.decodeSerializableElement(downgrade, 0, childSerializers[0].value as DeserializationStrategy<List<Any?>?>, null)
            local = 1
        } else {
            local = 0
            local2 = true
            while (local2) {
                val obj: Int = beginStructure.decodeElementIndex(downgrade)
                // -1 is the decoder's end-of-structure index. Any index other than 0 is rejected
                // with UnknownFieldException.
                if (obj == -1) {
                    local2 = false
                } else if (obj != 0) {
                    throw UnknownFieldException(obj)
                } else {
                    // Passing the earlier value lets a repeated key build on it, and local keeps
                    // bit 0 set. An object containing downMigrations yields mask 1, while an empty
                    // object leaves mask 0 and versions null.
                    versions = beginStructure.decodeSerializableElement(downgrade, 0, childSerializers[0].value as DeserializationStrategy<List<Any?>?>, versions)
                    local = 1 shl 0 or local
                }
            }
        }

        beginStructure.endStructure(downgrade)
        return DowngradeMessage(local, versions)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DowngradeMessage) {
        val downgrade: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(downgrade)
        beginStructure.encodeSerializableElement(downgrade, 0, DowngradeMessage.childSerializers[0].value as SerializationStrategy<List<Any?>?>, value.versions)
        beginStructure.endStructure(downgrade)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
