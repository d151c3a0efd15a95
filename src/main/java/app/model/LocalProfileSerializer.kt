/*
 * Reads and writes LocalProfile as a ten-element structure whose descriptor indices 0 to 9 are
 * shared by decoding, encoding and childSerializers. Nested values go through StringSerializer,
 * PreferencesSerializer and the PeerType serializer taken from entry 8 of
 * LocalProfile.serializers. Decoding fills local variables plus a mask with one bit per element,
 * then hands both to the LocalProfile constructor. Encoding always writes elements 0, 1, 2, 3 and
 * 5, and writes the others only when the format asks for defaults or the value differs from its
 * default.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocalProfileSerializer : GeneratedSerializer<LocalProfile> {
  /**
   * The boolean marks an element optional: image, contactLink, preferences, peerType and
   * profileViewName may be absent from input, while the other five are marked required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.LocalProfile", LocalProfileSerializer, 10).apply {
      addElement("profileId", false)
      addElement("displayName", false)
      addElement("fullName", false)
      addElement("shortDescr", false)
      addElement("image", true)
      addElement("localAlias", false)
      addElement("contactLink", true)
      addElement("preferences", true)
      addElement("peerType", true)
      addElement("profileViewName", true)
    }

  /**
   * The array order must match the descriptor's indices; entries 3, 4, 6, 7 and 8 accept null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        LongSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, PreferencesSerializer.nullable, (LocalProfile.serializers[8].value as KSerializer<PeerType>).nullable, StringSerializer)
  }

  override fun deserialize(decoder: Decoder): LocalProfile {
    // Bit n is 1 shl n, so 0x0200 marks element 9. A payload holding only profileId, displayName
    // and localAlias ends with 0x0001 or 0x0002 or 0x0020 = 0x0023.
    var bitMask0 = 0

    val dec = decoder.beginStructure(descriptor)
    val serializers = LocalProfile.serializers
    var profileId: Long = 0L
    var displayName: String? = null
    var fullName: String? = null
    var shortDescr: String? = null
    var image: String? = null
    var localAlias: String? = null
    var contactLink: String? = null
    var preferences: Preferences? = null
    var peerType: PeerType? = null
    var profileViewName: String? = null
    // When the format guarantees every element in declared order, all ten are read straight
    // through and the mask ends at 0x03FF.
    if (dec.decodeSequentially()) {
      profileId = dec.decodeLongElement(descriptor, 0)
      bitMask0 = bitMask0 or 0x0001
      displayName = dec.decodeStringElement(descriptor, 1)
      bitMask0 = bitMask0 or 0x0002
      fullName = dec.decodeStringElement(descriptor, 2)
      bitMask0 = bitMask0 or 0x0004
      shortDescr = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
      bitMask0 = bitMask0 or 0x0008
      image = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
      bitMask0 = bitMask0 or 0x0010
      localAlias = dec.decodeStringElement(descriptor, 5)
      bitMask0 = bitMask0 or 0x0020
      contactLink = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
      bitMask0 = bitMask0 or 0x0040
      preferences = dec.decodeNullableSerializableElement(descriptor, 7, PreferencesSerializer, null)
      bitMask0 = bitMask0 or 0x0080
      // Entry 8 of LocalProfile.serializers is cast to a PeerType strategy; childSerializers and
      // serialize read the same entry, so replacing it changes all three.
      peerType = dec.decodeNullableSerializableElement(descriptor, 8, serializers[8].value as DeserializationStrategy<PeerType>, null)
      bitMask0 = bitMask0 or 0x0100
      profileViewName = dec.decodeStringElement(descriptor, 9)
      bitMask0 = bitMask0 or 0x0200
    } else {
      // Otherwise elements arrive by index in any order until DECODE_DONE, and an unknown index
      // throws UnknownFieldException. The nullable reads pass the current value, so a repeated key
      // hands the earlier value to the element serializer.
      while (true) {
        val index = dec.decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            profileId = dec.decodeLongElement(descriptor, 0)
            bitMask0 = bitMask0 or 0x0001
          }

          1 -> {
            displayName = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 0x0002
          }

          2 -> {
            fullName = dec.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x0004
          }

          3 -> {
            shortDescr = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, shortDescr)
            bitMask0 = bitMask0 or 0x0008
          }

          4 -> {
            image = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, image)
            bitMask0 = bitMask0 or 0x0010
          }

          5 -> {
            localAlias = dec.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 0x0020
          }

          6 -> {
            contactLink = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, contactLink)
            bitMask0 = bitMask0 or 0x0040
          }

          7 -> {
            preferences = dec.decodeNullableSerializableElement(descriptor, 7, PreferencesSerializer, preferences)
            bitMask0 = bitMask0 or 0x0080
          }

          8 -> {
            peerType = dec.decodeNullableSerializableElement(descriptor, 8, serializers[8].value as DeserializationStrategy<PeerType>, peerType)
            bitMask0 = bitMask0 or 0x0100
          }

          9 -> {
            profileViewName = dec.decodeStringElement(descriptor, 9)
            bitMask0 = bitMask0 or 0x0200
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    dec.endStructure(descriptor)
    return LocalProfile(bitMask0, profileId, displayName, fullName, shortDescr, image, localAlias, contactLink, preferences, peerType, profileViewName)
  }
  /**
   * Worked cases for element 9's default: with localAlias "Annie" it is "Annie"; with an empty
   * alias, displayName "Ann" and fullName "Ann Lee" it is "Ann (Ann Lee)"; with fullName empty or
   * equal to "Ann" it is just "Ann". A profileViewName equal to that default is left out unless
   * the format encodes defaults.
   */
  override fun serialize(encoder: Encoder, value: LocalProfile) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    composite.encodeLongElement(desc, 0, value.profileId)
    composite.encodeStringElement(desc, 1, value.displayName)
    composite.encodeStringElement(desc, 2, value.fullName)
    // shortDescr is written even when null, because its element is not optional.
    composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.shortDescr)
    // Null is the default for the optional nullable elements, so image, contactLink, preferences
    // and peerType are written only when set or when the format asks for defaults.
    if (composite.shouldEncodeElementDefault(desc, 4) || value.image != null) composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.image)
    composite.encodeStringElement(desc, 5, value.localAlias)
    if (composite.shouldEncodeElementDefault(desc, 6) || value.contactLink != null) composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.contactLink)
    if (composite.shouldEncodeElementDefault(desc, 7) || value.preferences != null) composite.encodeNullableSerializableElement(desc, 7, PreferencesSerializer, value.preferences)
    if (composite.shouldEncodeElementDefault(desc, 8) || value.peerType != null) composite.encodeNullableSerializableElement(desc, 8, LocalProfile.serializers[8].value as SerializationStrategy<PeerType?>, value.peerType)
    // The default view name is the local alias, or else the display name followed by a differing full name
    if (composite.shouldEncodeElementDefault(desc, 9) || value.profileViewName != (if (value.localAlias.isEmpty()) (if (value.fullName != "" && value.displayName != value.fullName) value.displayName + " (" + value.fullName + ")" else value.displayName) else value.localAlias)) composite.encodeStringElement(desc, 9, value.profileViewName)
    composite.endStructure(desc)
  }
}
