/*
 * Converts ConnectionStats to and from a five-element structure with kotlinx.serialization. The
 * descriptor fixes the element names and their order. childSerializers, deserialize and serialize
 * all use the same indices 0 to 4. The two lists and the RatchetSyncState come from
 * ConnectionStats.lazySerializers slots 1 to 3, while the int and boolean elements use the
 * built-in serializers. Deserialize builds a bit mask of the elements it read and passes it, with
 * the values, to the ConnectionStats constructor. Serialize writes all five elements on every
 * call.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConnectionStatsSerializer : GeneratedSerializer<ConnectionStats> {
  /**
   * Each of the five elements is added as not optional. Their order here is the index used by
   * every encode and decode call below, so reordering must be done in all methods together.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ConnectionStats", this, 5).apply {
    addElement("connAgentVersion", false)
    addElement("rcvQueuesInfo", false)
    addElement("sndQueuesInfo", false)
    addElement("ratchetSyncState", false)
    addElement("ratchetSyncSupported", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Slots 1 to 3 must line up with element indices 1 to 3. Slots 0 and 4 are not read here,
    // because the int and boolean elements use the built-in serializers.
    val serializers = ConnectionStats.lazySerializers
    return arrayOf(
      IntSerializer,
      serializers[1].value as KSerializer<*>,
      serializers[2].value as KSerializer<*>,
      serializers[3].value as KSerializer<*>,
      BooleanSerializer
    )
  }

  override fun deserialize(decoder: Decoder): ConnectionStats = decoder.beginStructure(descriptor).run {
    val serializers = ConnectionStats.lazySerializers
    var index = 0
    var bitMap = 0
    var connAgentVersion = 0
    var rcvQueuesInfo: List<*>? = null
    var sndQueuesInfo: List<*>? = null
    var ratchetSyncState: RatchetSyncState? = null
    var ratchetSyncSupported = false
    // When the format says elements arrive in declaration order, each index is read once with no
    // previous value. The mask is then set to 31, which is bits 0 through 4 (1+2+4+8+16).
    if(decodeSequentially()) {
      connAgentVersion = decodeIntElement(descriptor, 0)
      rcvQueuesInfo = decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<*>>, null)
      sndQueuesInfo = decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<*>>, null)
      ratchetSyncState = decodeSerializableElement(descriptor, 3, serializers[3].value as DeserializationStrategy<RatchetSyncState>, null)
      ratchetSyncSupported = decodeBooleanElement(descriptor, 4)
      bitMap = 31
    } else {
      // Otherwise elements may come in any order or be missing, and each decoded index sets its
      // own bit. For example, a stream holding only connAgentVersion and ratchetSyncSupported
      // yields 1 or 16 = 17, and the other fields keep 0, null or false.
      do {
        when(val elementIndex = decodeElementIndex(descriptor)) {
          // DECODE_DONE sets index to -1, which is the only way the loop ends. Any index outside 0
          // to 4 throws UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> index = -1
          0 -> {
            connAgentVersion = decodeIntElement(descriptor, 0)
            bitMap = bitMap or 1
          }
          1 -> {
            // The value decoded so far is passed as the previous value, so a repeated element
            // reaches the decoder with what was already read instead of null.
            rcvQueuesInfo = decodeSerializableElement(descriptor, 1, serializers[1].value as DeserializationStrategy<List<*>>, rcvQueuesInfo)
            bitMap = bitMap or 2
          }
          2 -> {
            sndQueuesInfo = decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<*>>, sndQueuesInfo)
            bitMap = bitMap or 4
          }
          3 -> {
            ratchetSyncState = decodeSerializableElement(descriptor, 3, serializers[3].value as DeserializationStrategy<RatchetSyncState>, ratchetSyncState)
            bitMap = bitMap or 8
          }
          4 -> {
            ratchetSyncSupported = decodeBooleanElement(descriptor, 4)
            bitMap = bitMap or 16
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      } while(index > -1)
    }
    endStructure(descriptor)
    // Elements that were never read reach the constructor as their initial defaults. The mask goes
    // first, so the constructor receives which elements were present.
    ConnectionStats(bitMap, connAgentVersion, rcvQueuesInfo as List<*>?, sndQueuesInfo as List<*>?, ratchetSyncState as RatchetSyncState?, ratchetSyncSupported)
  }

  /**
   * Writes all five elements in index order on every call. Nothing is skipped and the mask is not
   * consulted.
   */
  override fun serialize(encoder: Encoder, value: ConnectionStats) = encoder.beginStructure(descriptor).run {
    encodeIntElement(descriptor, 0, value.connAgentVersion)
    val serializers = ConnectionStats.lazySerializers
    encodeSerializableElement(descriptor, 1, serializers[1].value as SerializationStrategy<List<*>>, value.rcvQueuesInfo)
    encodeSerializableElement(descriptor, 2, serializers[2].value as SerializationStrategy<List<*>>, value.sndQueuesInfo)
    encodeSerializableElement(descriptor, 3, serializers[3].value as SerializationStrategy<RatchetSyncState>, value.ratchetSyncState)
    encodeBooleanElement(descriptor, 4, value.ratchetSyncSupported)
    endStructure(descriptor)
  }
}
