/*
 * Maps StorageMissing to a two-element structure: protocol as a ServerKind at index 0, using the
 * serializer at StorageMissing.lazySerializers[0], and user as a nullable User at index 1, using
 * UserSerializer. serialize writes both in index order. deserialize reads them in order when the
 * decoder allows, otherwise it loops over the indices the decoder reports. Either way the
 * structure is closed only after the object is built.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses the serialization plugin's internal helpers

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object StorageMissingSerializer : GeneratedSerializer<StorageMissing> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StorageMissing.lazySerializers[0].value, UserSerializer.nullable)

    override fun deserialize(decoder: Decoder): StorageMissing {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      return if (`$s`.decodeSequentially()) {
        StorageMissing(
          `$s`.decodeSerializableElement(`$desc`, 0, StorageMissing.lazySerializers[0].value),
          `$s`.decodeNullableSerializableElement(`$desc`, 1, UserSerializer),
        )
      } else {
        var o0: ServerKind? = null
        var o1: User? = null
        // Bit 1 marks protocol and bit 2 marks user, so 3 means both were seen; input with only
        // protocol gives 1, and the check below throws.
        var seen = 0
        var `$i`: Int
          loop@ while (true) {
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> { o0 = `$s`.decodeSerializableElement(`$desc`, 0, StorageMissing.lazySerializers[0].value, o0); seen = seen or 1 }
              // user is decoded as nullable, so an explicit null sets bit 2 and counts as present;
              // only a missing key fails.
              1 -> { o1 = `$s`.decodeNullableSerializableElement(`$desc`, 1, UserSerializer, o1); seen = seen or 2 }
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // both elements are required
        if (seen != 3) throwMissingFieldException(seen, 3, `$desc`)
        // o0!! holds because seen equal to 3 means protocol was decoded; o1 is passed as is and
        // may be null.
        StorageMissing(
          o0!!,
          o1,
        )
      }.also { `$s`.endStructure(`$desc`) }
    }

    override fun serialize(encoder: Encoder, value: StorageMissing) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.encodeSerializableElement(`$desc`, 0, StorageMissing.lazySerializers[0].value, value.protocol)
      `$s`.encodeNullableSerializableElement(`$desc`, 1, UserSerializer, value.user)
      `$s`.endStructure(`$desc`)
    }

      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("storageMissing", this, 2).apply {
        addElement("protocol", false)
        addElement("user", false)
      }
  }
