/*
 * Converts Version, which has no elements, to and from an empty structure. serialize opens a
 * structure on the zero-element descriptor and closes it at once. deserialize opens one, consumes
 * it, closes it and returns a new Version(), so no data is carried in either direction.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object VersionSerializer : GeneratedSerializer<Version> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): Version {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      return if (`$s`.decodeSequentially()) {

        // With no elements to read in order, the structure is closed immediately.
        `$s`.endStructure(`$desc`)
        Version()
      } else {
        var `$i`: Int
          // The descriptor declares no elements, so any index the decoder reports before
          // DECODE_DONE throws UnknownFieldException.
          loop@ while (true) {
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // endStructure is called directly before the result is built, instead of through also as
        // in the serializers with elements.
        `$s`.endStructure(`$desc`)
        Version()
      }
    }

    override fun serialize(encoder: Encoder, value: Version) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.endStructure(`$desc`)
    }

      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("version", this, 0)
  }
