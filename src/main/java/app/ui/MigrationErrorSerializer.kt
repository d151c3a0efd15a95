/*
 * Converts MigrationErrorMessage to and from a structure named migrationError that has one
 * element, mtrError, which holds its error. Every step takes that element's serializer from index
 * 0 of MigrationErrorMessage.lazySerializers. Deserialize records which elements arrived as a
 * bitmask and passes it to the constructor.
 */
package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MigrationErrorSerializer : GeneratedSerializer<MigrationErrorMessage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("migrationError", this, 1).apply {
            // False marks mtrError as a required element, not an optional one.
            addElement("mtrError", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MigrationErrorMessage.lazySerializers[0].value)

    override fun deserialize(decoder: Decoder): MigrationErrorMessage {
        // Bit 0 is set once element 0 is read, so input without mtrError yields seen1 0 and a null
        // error.
        var seen1 = 0
        var error: SealedActionBase? = null
        decoder.beginStructure(descriptor).run {
            val serializers = MigrationErrorMessage.lazySerializers
            // In sequential mode the format gives elements in order, so element 0 is read directly
            // without the index loop.
            if (decodeSequentially()) {
                error = decodeSerializableElement(descriptor, 0, serializers[0].value, null)
                seen1 = 1
            } else {
                var reading = true
                while (reading) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            // The earlier error is passed as the previous value, so a repeated
                            // mtrError key is decoded against what was already read.
                            error = decodeSerializableElement(descriptor, 0, serializers[0].value, error)
                            seen1 = seen1 or 1
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The return inside run leaves deserialize itself, so the structure is ended before
            // the result is built.
            endStructure(descriptor)
            return MigrationErrorMessage(seen1, error)
        }
    }

    override fun serialize(encoder: Encoder, value: MigrationErrorMessage) {
        encoder.beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, MigrationErrorMessage.lazySerializers[0].value, value.error)
            endStructure(descriptor)
        }
    }
}
