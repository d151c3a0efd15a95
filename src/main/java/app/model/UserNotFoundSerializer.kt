/*
 * Converts UserNotFound to and from a structure with one required element, the Long userId at
 * index 0. deserialize and serialize both begin a structure on the private descriptor, handle that
 * element, and end the structure. childSerializers lists LongSerializer for index 0.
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

object UserNotFoundSerializer : GeneratedSerializer<UserNotFound> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer)

    override fun deserialize(decoder: Decoder): UserNotFound {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      // In in-order mode, the Long is taken directly from index 0.
      return if (`$s`.decodeSequentially()) {
        UserNotFound(
          `$s`.decodeLongElement(`$desc`, 0),
        )
      } else {
        var o0: Long? = null
        var seen = 0
        var `$i`: Int
          loop@ while (true) {
              // Loops until DECODE_DONE. Index 0 stores the Long and marks it seen, and any other
              // index the decoder returns throws UnknownFieldException rather than being skipped.
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              0 -> { o0 = `$s`.decodeLongElement(`$desc`, 0); seen = 1 }
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // the single element is required
        if (seen != 1) throwMissingFieldException(seen, 1, `$desc`)
        // Reached only when seen is 1, so o0 is set and o0!! succeeds.
        UserNotFound(
          o0!!,
        )
      }.also { `$s`.endStructure(`$desc`) }
    }

    override fun serialize(encoder: Encoder, value: UserNotFound) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.encodeLongElement(`$desc`, 0, value.userId)
      `$s`.endStructure(`$desc`)
    }

      /**
       * The serial name is "userNotFound", and userId is added as a non-optional element, so
       * decoding demands it.
       */
      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("userNotFound", this, 1).apply {
        addElement("userId", false)
      }
  }
