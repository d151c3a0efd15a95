/*
 * Hand-written kotlinx serializer for ErrorNotADatabase that writes and reads one string element,
 * dbFile, at index 0 of a structure named errorNotADatabase.
 */
package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ErrorNotADatabaseSerializer : KSerializer<ErrorNotADatabase> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("errorNotADatabase") {
        element<String>("dbFile")
    }

    override fun serialize(encoder: Encoder, value: ErrorNotADatabase) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.dbFile)
    }

    override fun deserialize(decoder: Decoder): ErrorNotADatabase = decoder.decodeStructure(descriptor) {
        var dbFile: String? = null
        // Formats that report sequential decoding supply elements in descriptor order, so index 0
        // is read directly without asking for indices.
        if (decodeSequentially()) {
            dbFile = decodeStringElement(descriptor, 0)
        } else {
            while (true) {
                // Otherwise elements arrive by index until DECODE_DONE; any index other than 0 is
                // rejected as unknown, and a repeated dbFile keeps the last value read.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> dbFile = decodeStringElement(descriptor, 0)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Input lacking dbFile leaves it null, which throws MissingFieldException naming the
        // serial name.
        ErrorNotADatabase(
            dbFile = dbFile ?: throw MissingFieldException("dbFile", descriptor.serialName),
        )
    }
}
