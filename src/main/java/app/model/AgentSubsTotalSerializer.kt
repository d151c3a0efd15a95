/*
 * Converts AgentSubsTotal values to and from any kotlinx.serialization format as a three-element
 * structure holding a User, a SubsTotal and the hasSession flag. The descriptor fixes each
 * element's index, and deserialize and serialize both address elements by those indices.
 * UserSerializer and SubsTotalSerializer handle the nested values. Decoding collects a bit mask of
 * the elements it read and passes it, with the values, to the AgentSubsTotal constructor.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AgentSubsTotalSerializer : GeneratedSerializer<AgentSubsTotal> {
  /**
   * All three elements are marked non-optional, so serialize writes each of them every time.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("agentSubsTotal", AgentSubsTotalSerializer, 3).apply {
      addElement("user", false)
      addElement("subsTotal", false)
      addElement("hasSession", false)
    }
  
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(UserSerializer, SubsTotalSerializer, BooleanSerializer)
  
  override fun deserialize(decoder: Decoder): AgentSubsTotal {
    val dec = decoder.beginStructure(descriptor)
    var seen0 = 0
    var user: User? = null
    var subsTotal: SubsTotal? = null
    var hasSession = false
    // A format that promises every element in declared order is read straight through; seen0 = 7
    // is binary 111, one bit for each of the three elements.
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      subsTotal = dec.decodeSerializableElement(descriptor, 1, SubsTotalSerializer, null)
      hasSession = dec.decodeBooleanElement(descriptor, 2)
      seen0 = 7
    } else {
      // Otherwise the format names each element as it arrives, in any order, until DECODE_DONE;
      // any index outside 0..2 throws UnknownFieldException. A missing element leaves its bit
      // clear and its variable null or false.
      while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            // Passing the current user means a repeated key hands the earlier value to
            // UserSerializer as the old value.
            user = dec.decodeSerializableElement(descriptor, 0, UserSerializer, user)
            seen0 = seen0 or 1
          }
          
          1 -> {
            subsTotal = dec.decodeSerializableElement(descriptor, 1, SubsTotalSerializer, subsTotal)
            seen0 = seen0 or 2
          }
          
          2 -> {
            hasSession = dec.decodeBooleanElement(descriptor, 2)
            seen0 = seen0 or 4
          }
          
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    
    return AgentSubsTotal(seen0, user, subsTotal, hasSession)
  }
  
  override fun serialize(encoder: Encoder, value: AgentSubsTotal) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    enc.encodeSerializableElement(descriptor, 1, SubsTotalSerializer, value.subsTotal)
    enc.encodeBooleanElement(descriptor, 2, value.hasSession)
    enc.endStructure(descriptor)
  }
}
