/*
 * Reads and writes a three-field message record (corrId, resp, command) through
 * kotlinx.serialization's structure encoder and decoder. The descriptor fixes element indices 0–2
 * and marks corrId and command optional. `childSerializers`, `deserialize` and `serialize` all
 * take the resp and command serializers from `WVApiMessage.childSerializers` at entries 1 and 2.
 * `deserialize` builds a bit mask of the fields it saw and passes it with the values to the
 * `WVApiMessage` constructor. `serialize` writes the optional fields only when they are non-null
 * or the encoder asks for defaults.
 */
package app.call.messages

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
object WvApiMessageSerializer : GeneratedSerializer<WVApiMessage> {

    /**
     * Insertion order defines indices 0, 1 and 2 used everywhere below. The boolean marks an
     * element optional, so only `resp` is declared required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.views.call.WVAPIMessage", this, 3).apply {
        addElement("corrId", true)
        addElement("resp", false)
        addElement("command", true)
    }

    /**
     * Follows descriptor order: corrId as a nullable Int, resp as given, and command wrapped as
     * nullable. Entry 0 of `WVApiMessage.childSerializers` is not used.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSers = WVApiMessage.childSerializers
        return arrayOf(
            Int.serializer().nullable,
            childSers[1].value,
            (childSers[2].value as KSerializer<Any>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): WVApiMessage {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSers = WVApiMessage.childSerializers
        // In sequential mode all three elements are read in order with no index lookups, so every
        // field counts as seen and the mask is set to 7 (1|2|4).
        val decodeSequentially: Boolean = compositeDecoder.decodeSequentially()
        var corrId: Int? = null

        var resp: WVApiResponse?
        var command: WVApiCommand?
        var bsm: Int
        if (decodeSequentially) {
            corrId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null)
            resp = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                childSers[1].value as DeserializationStrategy<WVApiResponse>,
                null
            )
            command = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                childSers[2].value as DeserializationStrategy<WVApiCommand?>,
                null
            )
            bsm = 7
        } else {
            bsm = 0
            resp = null
            command = null
            var reading = true
            // Otherwise indices arrive in any order until -1 (`CompositeDecoder.DECODE_DONE`).
            // Each hit ORs in its bit: corrId 1, resp 2, command 4. Example: input with only resp
            // and command gives 2|4 = 6. Each call passes the earlier value back as the previous
            // value, so a repeated index replaces it.
            while (reading) {
                val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    reading = false
                } else if (decodeElementIndex == 0) {
                    corrId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        corrId
                    )
                    bsm = bsm or 1
                } else if (decodeElementIndex == 1) {
                    resp = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        childSers[1].value as DeserializationStrategy<WVApiResponse>,
                        resp
                    )
                    bsm = bsm or 2
                } else if (decodeElementIndex == 2) {
                    command = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        childSers[2].value as DeserializationStrategy<WVApiCommand?>,
                        command,
                    )
                    bsm = bsm or 4
                } else {
                    // Any index outside 0–2 throws `UnknownFieldException` with that index.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // The structure must be closed before constructing the result, after either reading mode.
        compositeDecoder.endStructure(descriptor)

        // `resp` and `command` stay null when absent; the mask tells the constructor which fields
        // were actually read.
        return WVApiMessage(
            bsm,
            corrId,
            resp,
            command
        )
    }

    override fun serialize(encoder: Encoder, value: WVApiMessage) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // `corrId` is skipped when null unless the format requests defaults. `resp` is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.corrId != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                Int.serializer(),
                value.corrId
            )
        }
        val childSers = WVApiMessage.childSerializers
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            childSers[1].value as SerializationStrategy<WVApiResponse>,
            value.resp
        )
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.command != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                childSers[2].value as SerializationStrategy<WVApiCommand>,
                value.command
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * No type parameters, so the inherited default is returned unchanged.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }


}
