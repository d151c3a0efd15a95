/*
 * Maps RcvQueueInfo to a three-element structure: rcvServer as a String at index 0,
 * rcvSwitchStatus as a nullable value at index 1, and canAbortSwitch as a Boolean at index 2. The
 * serializer for index 1 comes from RcvQueueInfo.lazySerializers[1] wrapped as nullable.
 * childSerializers, deserialize and serialize all use that same source, so they agree on it.
 * Decoding reads the elements either in order or by index, and closes the structure only after the
 * object is built.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object RcvQueueInfoSerializer : GeneratedSerializer<RcvQueueInfo> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(StringSerializer, RcvQueueInfo.lazySerializers[1].value.nullable, BooleanSerializer)

    override fun deserialize(decoder: Decoder): RcvQueueInfo {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      return if (`$s`.decodeSequentially()) {
        RcvQueueInfo(
          `$s`.decodeStringElement(`$desc`, 0),
          `$s`.decodeNullableSerializableElement(`$desc`, 1, RcvQueueInfo.lazySerializers[1].value),
          `$s`.decodeBooleanElement(`$desc`, 2),
        )
      } else {
        var o0: String? = null
        var o1: RcvSwitchStatus? = null
        var o2: Boolean? = null
        // Bitmask of elements read: 1 for index 0, 2 for index 1, 4 for index 2, so all three give
        // 7.
        var seen = 0
        var `$i`: Int
          loop@ while (true) {
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> { o0 = `$s`.decodeStringElement(`$desc`, 0); seen = seen or 1 }
              // The prior o1 is passed back, so a repeated key is decoded with it as the previous
              // value; an explicit null still sets bit 2, so null counts as present.
              1 -> { o1 = `$s`.decodeNullableSerializableElement(`$desc`, 1, RcvQueueInfo.lazySerializers[1].value, o1); seen = seen or 2 }
              2 -> { o2 = `$s`.decodeBooleanElement(`$desc`, 2); seen = seen or 4 }
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // all three elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, `$desc`)
        // Example: input with only rcvServer and canAbortSwitch leaves seen at 1 or 4 = 5, so the
        // check throws before o0!! and o2!! are reached; o1 needs no assertion since null is
        // valid.
        RcvQueueInfo(
          o0!!,
          o1,
          o2!!,
        )
      }.also { `$s`.endStructure(`$desc`) }
    }

    override fun serialize(encoder: Encoder, value: RcvQueueInfo) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.encodeStringElement(`$desc`, 0, value.rcvServer)
      `$s`.encodeNullableSerializableElement(`$desc`, 1, RcvQueueInfo.lazySerializers[1].value, value.rcvSwitchStatus)
      `$s`.encodeBooleanElement(`$desc`, 2, value.canAbortSwitch)
      `$s`.endStructure(`$desc`)
    }

      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.RcvQueueInfo", this, 3).apply {
        addElement("rcvServer", false)
        addElement("rcvSwitchStatus", false)
        addElement("canAbortSwitch", false)
      }
  }
