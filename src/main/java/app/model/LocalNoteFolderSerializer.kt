/*
 * Converts LocalNoteFolderData to and from a one-element structure named "local", whose only
 * element, noteFolder, is written and read through NoteFolderSerializer. Serialize writes that
 * element at index 0. Deserialize reads it either directly or by looping over reported indexes,
 * then passes the seen-mask and the value to the LocalNoteFolderData constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LocalNoteFolderSerializer: GeneratedSerializer<LocalNoteFolderData> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NoteFolderSerializer)

    override val descriptor: SerialDescriptor

    init {
        @Suppress("NAME_SHADOWING") val serialDesc = PluginGeneratedSerialDescriptor("local", LocalNoteFolderSerializer, 1)
        // isOptional is false, so noteFolder is a required element of the descriptor.
        serialDesc.addElement("noteFolder", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: LocalNoteFolderData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, NoteFolderSerializer, value.noteFolder)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LocalNoteFolderData {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: NoteFolder?
        decoder.beginStructure(descriptor).run {
            when {
                // The format supplies the single element in order, so the mask is set to 0b1
                // without checking.
                decodeSequentially() -> {
                    value = decodeSerializableElement(descriptor, 0, NoteFolderSerializer, null)
                    bitMask0 = 0b1
                }
                else -> {
                    var value0: NoteFolder? = null
                    bitMask0 = 0
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                        when (fieldIndex) {
                            0 -> {
                                value0 = decodeSerializableElement(descriptor, 0, NoteFolderSerializer, value0)
                                bitMask0 = bitMask0 or 0b1
                            }
                            // If index 0 never arrived, the mask stays 0 and the value stays null.
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(fieldIndex)
                        }
                    } while (true)
                    value = value0
                }
            }

            endStructure(descriptor)
        }
        return LocalNoteFolderData(bitMask0, value)
    }
}
