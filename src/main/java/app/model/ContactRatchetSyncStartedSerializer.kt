/*
 * Converts ContactRatchetSyncStarted to and from a structure of three required elements, user,
 * contact and connectionStats, each with its own fixed serializer. serialize writes them in index
 * order. deserialize either reads all three in order under sequential decoding, or loops over
 * whatever indices the input yields and sets one bit per element in seen. After endStructure, any
 * cleared bit raises a missing-field error, so the non-null assertions that build the result only
 * run when every element is present.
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
import kotlinx.serialization.internal.throwMissingFieldException

object ContactRatchetSyncStartedSerializer: GeneratedSerializer<ContactRatchetSyncStarted> {
  /**
   * The serial name and the three element names define what the format reads and writes, and the
   * element order sets the indices 0 to 2 used below.
   */
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("contactRatchetSyncStarted", this, 3) {
    init {
      addElement("user", isOptional = false)
      addElement("contact", isOptional = false)
      addElement("connectionStats", isOptional = false)
    }
  }

  override fun serialize(encoder: Encoder, value: ContactRatchetSyncStarted) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    output.encodeSerializableElement(descriptor, 1, MemberContactSerializer, value.contact)
    output.encodeSerializableElement(descriptor, 2, ConnectionStatsSerializer, value.connectionStats)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ContactRatchetSyncStarted {
    var user_ = null as User?
    var contact_ = null as MemberContact?
    var connectionStats_ = null as PeerInfo?
    // bit mask of the elements that were read
    var seen = 0
    val input = decoder.beginStructure(descriptor)
    if (input.decodeSequentially()) {
      user_ = input.decodeSerializableElement(descriptor, 0, UserSerializer, null)
      contact_ = input.decodeSerializableElement(descriptor, 1, MemberContactSerializer, null)
      connectionStats_ = input.decodeSerializableElement(descriptor, 2, ConnectionStatsSerializer, null)
      // Sequential mode reads every element, so the mask is set directly to 7, binary 111.
      seen = 7
    } else {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            user_ = input.decodeSerializableElement(descriptor, 0, UserSerializer, user_)
            seen = seen or 1
          }
          1 -> {
            contact_ = input.decodeSerializableElement(descriptor, 1, MemberContactSerializer, contact_)
            seen = seen or 2
          }
          2 -> {
            connectionStats_ = input.decodeSerializableElement(descriptor, 2, ConnectionStatsSerializer, connectionStats_)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    // Example: input with only user and contact leaves seen at 3, and 3 and 7 is not 7, so this
    // reports connectionStats as missing.
    if ((seen and 7) != 7) {
      throwMissingFieldException(seen, 7, descriptor)
    }
    return ContactRatchetSyncStarted(
      user = user_!!,
      contact = contact_!!,
      connectionStats = connectionStats_!!
    )
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer, MemberContactSerializer, ConnectionStatsSerializer)
}
