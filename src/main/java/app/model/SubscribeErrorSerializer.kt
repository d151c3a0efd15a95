/*
 * Converts SubscribeError to and from a structure with one required string element,
 * subscribeError, which shares its name with the serial name. Strings are written and read with
 * the encoder's and decoder's own string element calls rather than through StringSerializer.
 * StringSerializer appears only in childSerializers, so the descriptor can describe the element.
 * Deserialize then passes the seen-mask and the string, or null when absent, to the SubscribeError
 * constructor.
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
import kotlinx.serialization.internal.StringSerializer

object SubscribeErrorSerializer : GeneratedSerializer<SubscribeError> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override val descriptor: SerialDescriptor

    init {
        @Suppress("NAME_SHADOWING") val serialDesc =
            PluginGeneratedSerialDescriptor("subscribeError", SubscribeErrorSerializer, 1)
        serialDesc.addElement("subscribeError", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: SubscribeError) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.subscribeError)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SubscribeError {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: String?
        decoder.beginStructure(descriptor).run {
            when {
                decodeSequentially() -> {
                    // Sequential formats supply the string in order, so bit 0b1 is set straight
                    // away.
                    value = decodeStringElement(descriptor, 0)
                    bitMask0 = 0b1
                }
                else -> {
                    var value0: String? = null
                    bitMask0 = 0
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        when (fieldIndex) {
                            0 -> {
                                // A repeated key simply overwrites the earlier string, since no
                                // previous value is passed here.
                                value0 = decodeStringElement(descriptor, 0)
                                bitMask0 = bitMask0 or 0b1
                            }
                            // Ending with no index 0 seen leaves the mask at 0 and value0 null.
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(fieldIndex)
                        }
                    } while (true)
                    value = value0
                }
            }

            endStructure(descriptor)
        }
        return SubscribeError(bitMask0, value)
    }
}
