/*
 * Reads and writes ListConfigHolder as a four-element structure at indices 0 to 3: connLinkContact
 * via ConnLinkContactSerializer, two booleans shortLinkDataSet and shortLinkLargeDataSet, and
 * addressSettings via AddressSettingsSerializer. deserialize fills locals either in declared order
 * or by looping over element indices, closes the structure, then builds the holder. It throws
 * MissingFieldException if either object element is still null. serialize emits all four elements
 * in index order and never skips defaults.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserContactLinkSerializer: GeneratedSerializer<ListConfigHolder> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixvinia.common.model.UserContactLinkRec", this, 4).apply {
      addElement("connLinkContact", false)
      addElement("shortLinkDataSet", false)
      addElement("shortLinkLargeDataSet", false)
      addElement("addressSettings", false)
    }

  /**
   * The entries are listed in the same order as the descriptor elements, pairing each index with
   * its serializer type.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(ConnLinkContactSerializer, Boolean.serializer(), Boolean.serializer(), AddressSettingsSerializer)

  override fun deserialize(decoder: Decoder): ListConfigHolder {
    val dec = decoder.beginStructure(descriptor)
    var connLinkContact: ConnLinkContact? = null
    // The booleans start as false and take whatever the input supplies; only the two object
    // elements are checked for presence.
    var shortLinkDataSet = false
    var shortLinkLargeDataSet = false
    var addressSettings: AddressSettings? = null

    if (dec.decodeSequentially()) {
      connLinkContact = dec.decodeSerializableElement(descriptor, 0, ConnLinkContactSerializer, null)
      shortLinkDataSet = dec.decodeBooleanElement(descriptor, 1)
      shortLinkLargeDataSet = dec.decodeBooleanElement(descriptor, 2)
      addressSettings = dec.decodeSerializableElement(descriptor, 3, AddressSettingsSerializer, null)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // On a repeated key, the object elements pass their current value as the previous value,
          // while the boolean cases simply overwrite.
          0 -> connLinkContact = dec.decodeSerializableElement(descriptor, i, ConnLinkContactSerializer, connLinkContact)
          1 -> shortLinkDataSet = dec.decodeBooleanElement(descriptor, i)
          2 -> shortLinkLargeDataSet = dec.decodeBooleanElement(descriptor, i)
          3 -> addressSettings = dec.decodeSerializableElement(descriptor, i, AddressSettingsSerializer, addressSettings)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // The checks run in argument order, so when both objects are absent the error names
    // connLinkContact.
    return ListConfigHolder(
        connLinkContact ?: throw MissingFieldException("connLinkContact", descriptor.serialName),
        shortLinkDataSet,
        shortLinkLargeDataSet,
        addressSettings ?: throw MissingFieldException("addressSettings", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: ListConfigHolder) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, ConnLinkContactSerializer, value.connLinkContact)
    enc.encodeBooleanElement(descriptor, 1, value.shortLinkDataSet)
    enc.encodeBooleanElement(descriptor, 2, value.shortLinkLargeDataSet)
    enc.encodeSerializableElement(descriptor, 3, AddressSettingsSerializer, value.addressSettings)
    enc.endStructure(descriptor)
  }
}
