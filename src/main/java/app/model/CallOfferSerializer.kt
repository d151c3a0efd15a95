/*
 * Converts CallOffer values to and from kotlinx.serialization formats as a six-element structure:
 * user, contact, call type, offer, an optional shared key and a confirmation flag. Each nested
 * record is handed to its own serializer. Serialization omits a null sharedKey unless the format
 * encodes defaults. Deserialization accepts sequential or indexed input and passes a bitmask of
 * the elements seen to the CallOffer constructor. Indices 0 to 5 must match in the descriptor,
 * childSerializers, serialize and deserialize.
 */
package app.model

// ContactSerializer in this package is the serializer of a feature choice's contact case; the
// offer comes from the Contact record, whose serializer is ContactSerializer2.
import app.model.ContactSerializer2 as ContactSerializer
import app.call.messages.CallType
import app.call.messages.CallTypeSerializer
import app.call.messages.Offer
import app.call.messages.OfferSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CallOfferSerializer: GeneratedSerializer<CallOffer> {
  /**
   * The serial name identifies this structure to formats, and the element names become keys in
   * keyed formats.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("callOffer") {
    element("user", UserSerializer.descriptor)
    element("contact", ContactSerializer.descriptor)
    element("callType", CallTypeSerializer.descriptor)
    element("offer", OfferSerializer.descriptor)
    // Optional because serialize leaves it out when null; every other element is required.
    element("sharedKey", String.serializer().nullable.descriptor, isOptional = true)
    element("askConfirmation", Boolean.serializer().descriptor)
  }

  /**
   * Order mirrors the descriptor, and the aliased name resolves to ContactSerializer2 here as
   * well.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserSerializer,
    ContactSerializer,
    CallTypeSerializer,
    OfferSerializer,
    String.serializer().nullable,
    Boolean.serializer()
  )

  override fun serialize(encoder: Encoder, value: CallOffer) = encoder.encodeStructure(descriptor) {
    val companion = CallOffer.Companion
    encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    encodeSerializableElement(descriptor, 1, ContactSerializer, value.contact)
    encodeSerializableElement(descriptor, 2, CallTypeSerializer, value.callType)
    encodeSerializableElement(descriptor, 3, OfferSerializer, value.offer)
    // With defaults off, a null key writes nothing. Decoding such output then leaves sharedKey
    // null and bit 0x10 clear.
    if (shouldEncodeElementDefault(descriptor, 4) || value.sharedKey != null) {
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.sharedKey)
    }
    // A plain Boolean, always written whatever its value.
    encodeBooleanElement(descriptor, 5, value.askConfirmation)
  }

  override fun deserialize(decoder: Decoder): CallOffer = decoder.decodeStructure(descriptor) {
    // bit i is set when element i was decoded
    var seen = 0
    var user: User? = null
    var contact: Contact? = null
    var callType: CallType? = null
    var offer: Offer? = null
    var sharedKey: String? = null
    var askConfirmation: Boolean = false
    // All six elements arrive in order here, giving seen = 63, that is 0b111111.
    if (decodeSequentially()) {
      user = decodeSerializableElement(descriptor, 0, UserSerializer)
      contact = decodeSerializableElement(descriptor, 1, ContactSerializer)
      callType = decodeSerializableElement(descriptor, 2, CallTypeSerializer)
      offer = decodeSerializableElement(descriptor, 3, OfferSerializer)
      sharedKey = decodeNullableSerializableElement(descriptor, 4, String.serializer())
      askConfirmation = decodeBooleanElement(descriptor, 5)
      seen = 63
    } else {
      // Indexed decoding: each known index decodes its element, passes the current value for
      // merging, and sets bit 1 shl index. Any other index throws.
      while (true) {
        when (val i = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
            seen = seen or 1
          }
          1 -> {
            contact = decodeSerializableElement(descriptor, 1, ContactSerializer, contact)
            seen = seen or 2
          }
          2 -> {
            callType = decodeSerializableElement(descriptor, 2, CallTypeSerializer, callType)
            seen = seen or 4
          }
          3 -> {
            offer = decodeSerializableElement(descriptor, 3, OfferSerializer, offer)
            seen = seen or 8
          }
          4 -> {
            sharedKey = decodeNullableSerializableElement(descriptor, 4, String.serializer(), sharedKey)
            seen = seen or 0x10
          }
          5 -> {
            askConfirmation = decodeBooleanElement(descriptor, 5)
            seen = seen or 0x20
          }
          else -> throw SerializationException("Unknown index $i")
        }
      }
    }
    // A payload missing askConfirmation reaches the constructor as false with bit 0x20 clear. One
    // missing only sharedKey gives seen = 0x2F.
    CallOffer(seen, user, contact, callType, offer, sharedKey, askConfirmation)
  }
}
