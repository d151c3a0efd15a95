/*
 * Reads and writes the "errorAgent" structure, whose single element agentError goes through the
 * serializer stored lazily at ErrorAgent.`$childSerializers`[0]. deserialize opens the structure
 * with the descriptor built in init. It fills agentError either in one ordered pass or through an
 * element-index loop, then closes the structure and hands ErrorAgent both the value and the read
 * mask. serialize writes agentError as element 0 on every call.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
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

object ErrorAgentSerializer : GeneratedSerializer<ErrorAgent> {
  override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Reading .value forces the lazy entry, so the child serializer is created on first access.
    return arrayOf(ErrorAgent.`$childSerializers`[0].value)
  }

  public override fun deserialize(decoder: Decoder): ErrorAgent {
    val agentError: AgentError?
    val `descriptor`: SerialDescriptor = ErrorAgentSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = ErrorAgent.`$childSerializers`
    // bit mask of the elements that were read
    var i: Int = 1
    // In the ordered path the mask keeps its starting value 1, because element 0 is read
    // unconditionally there.
    agentError = if (compositeDecoder.decodeSequentially()) {
      compositeDecoder.decodeSerializableElement(
        `descriptor`, 0, `$childSerializers`[0].value as DeserializationStrategy<AgentError>,
      )
    } else {
      var agentError: AgentError? = null
      i = 0
      var decoding: Boolean = true
      while (decoding) {
        val elementIndex: Int = compositeDecoder.decodeElementIndex(`descriptor`)
        // -1 (DECODE_DONE) stops the loop, and only index 0 is accepted; anything else throws
        // UnknownFieldException. An input with no elements leaves agentError null and the mask 0.
        if (elementIndex != -1) {
          if (elementIndex != 0) {
            throw UnknownFieldException(elementIndex)
          }
          agentError = compositeDecoder.decodeSerializableElement(
            `descriptor`, 0, `$childSerializers`[0].value as DeserializationStrategy<AgentError>, agentError,
          )
          i = 1
        } else {
          decoding = false
        }
      }
      agentError
    }
    compositeDecoder.endStructure(`descriptor`)
    return ErrorAgent(i, agentError)
  }

  public override fun serialize(encoder: Encoder, value: ErrorAgent) {
    val `descriptor`: SerialDescriptor = ErrorAgentSerializer.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(`descriptor`)
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 0, ErrorAgent.`$childSerializers`[0].value as SerializationStrategy<AgentError>, value.agentError,
    )
    compositeEncoder.endStructure(`descriptor`)
  }

  init {
    val generatedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "errorAgent", this, 1,
    )
    generatedSerialDescriptor.addElement("agentError", false)
    descriptor = generatedSerialDescriptor
  }
}
