/*
 * Converts AgentServersSummary values to and from kotlinx.serialization formats as a two-element
 * structure holding a user and a servers summary, each handled by its own child serializer. The
 * descriptor fixes element names and indices, and deserialize and serialize address elements by
 * those indices, so all three must stay aligned. Decoding records each element read as a bit in a
 * mask and rejects input lacking either one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AgentServersSummarySerializer : GeneratedSerializer<AgentServersSummary> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("agentServersSummary", this, 2).apply {
    addElement("user", false)
    addElement("serversSummary", false)
  }

  /**
   * Entries follow descriptor index order and are the same serializers that deserialize and
   * serialize use for each index.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer, ServersSummarySerializer)

  override fun deserialize(decoder: Decoder): AgentServersSummary {
    val dec = decoder.beginStructure(descriptor)
    // Bit 0 marks user and bit 1 marks serversSummary, so 3 means both were read.
    var seen = 0
    var user: User? = null
    var serversSummary: ServersSummary? = null

    // When the decoder reads elements in declared order without reporting indices, both are read
    // straight through and the mask is set to 3 at once.
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      serversSummary = dec.decodeSerializableElement(descriptor, 1, ServersSummarySerializer, null)
      seen = 3
    } else {
      while (true) {
        when (val idx = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          // The value already held is passed as the previous value, so a repeated key is decoded
          // with it; the bit is set either way.
          0 -> { user = dec.decodeSerializableElement(descriptor, 0, UserSerializer, user); seen = seen or 1 }
          1 -> { serversSummary = dec.decodeSerializableElement(descriptor, 1, ServersSummarySerializer, serversSummary); seen = seen or 2 }
          else -> throw UnknownFieldException(idx)
        }
      }
    }

    // The structure is closed before the mask is checked; for example, with only user present seen
    // is 1, and the check below throws a missing-field error for serversSummary.
    dec.endStructure(descriptor)
    // Both elements are required
    if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
    // This line is reached only when seen is 3, so both values were assigned from non-null
    // serializers.
    return AgentServersSummary(user = user!!, serversSummary = serversSummary!!)
  }

  override fun serialize(encoder: Encoder, value: AgentServersSummary) {
    val out = encoder.beginStructure(descriptor)
    out.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    out.encodeSerializableElement(descriptor, 1, ServersSummarySerializer, value.serversSummary)
    out.endStructure(descriptor)
  }
}
