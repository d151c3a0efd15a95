/*
 * Converts OperatorNotFound to and from a structure with one required element, the Long
 * serverOperatorId at index 0. The private descriptor gives the structure and element names, and
 * childSerializers lists the element's serializer in index order. Both deserialize and serialize
 * open a structure on that descriptor, handle the one element, then close it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses the serialization plugin's internal helpers

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object OperatorNotFoundSerializer : GeneratedSerializer<OperatorNotFound> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun deserialize(decoder: Decoder): OperatorNotFound {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      // When the decoder reports that elements arrive in declared order with none left out, the
      // Long is read straight from index 0 without asking for an index.
      return if (`$s`.decodeSequentially()) {
        OperatorNotFound(
          `$s`.decodeLongElement(`$desc`, 0),
        )
      } else {
        var o0: Long? = null
        // Becomes 1 once index 0 is read; a repeated key simply overwrites o0 and leaves seen at
        // 1.
        var seen = 0
        var `$i`: Int
          loop@ while (true) {
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> { o0 = `$s`.decodeLongElement(`$desc`, 0); seen = 1 }
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // the single element is required
        if (seen != 1) throwMissingFieldException(seen, 1, `$desc`)
        // The o0!! cannot fail here, because the check above throws unless index 0 was read.
        OperatorNotFound(
          o0!!,
        )
      }.also { `$s`.endStructure(`$desc`) }
    }

    override fun serialize(encoder: Encoder, value: OperatorNotFound) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.encodeLongElement(`$desc`, 0, value.serverOperatorId)
      `$s`.endStructure(`$desc`)
    }

      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("operatorNotFound", this, 1).apply {
        addElement("serverOperatorId", false)
      }
  }
