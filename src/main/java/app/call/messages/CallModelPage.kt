package app.call.messages

import app.model.checkSeen
import app.model.lazySerializer
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.builtins.serializer

// What the call page in the WebView passes back to the app (WvApiMessageSerializer reads it), and
// the page's commands (BaseRecord) under the names that the serializers and the WebView code use.

/** A command to the call page (com.ixvinia.common.views.call.WCallCommand). */
typealias WVApiCommand = BaseRecord

typealias CallCommand = BaseRecord

/**
 * The union serializer of the page's commands, for properties of type BaseRecord: it hands each
 * command to its case of BaseRecord's union, so that a format writes the command's type tag.
 */
@OptIn(InternalSerializationApi::class)
object BaseRecordSerializer : AbstractPolymorphicSerializer<BaseRecord>() {
  private val union: AbstractPolymorphicSerializer<BaseRecord>
    get() = BaseRecord.Companion.serializer() as AbstractPolymorphicSerializer<BaseRecord>

  override val baseClass: KClass<BaseRecord> get() = BaseRecord::class

  override val descriptor: SerialDescriptor get() = union.descriptor

  override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<BaseRecord>? =
    union.findPolymorphicSerializerOrNull(decoder, klassName)

  override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: BaseRecord): SerializationStrategy<BaseRecord>? =
    union.findPolymorphicSerializerOrNull(encoder, value)
}

/** A command to the page without a correlation id. */
fun WVAPICall(command: BaseRecord): WVAPICall = WVAPICall(null, command)

/**
 * A message of the call page: its answer [resp] to the command with id [corrId] (null for what the
 * page sends of itself), and the [command] it answers when the page gives it.
 */
data class WVApiMessage(val corrId: Int? = null, val resp: WVApiResponse, val command: WVApiCommand? = null) {
  companion object {
    /** Slot 1 is "resp" (the page's answers), slot 2 "command"; "corrId" is a plain Int. */
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazySerializer { Int.serializer() },
      lazySerializer { SignalMessage.serializer() },
      lazySerializer { BaseRecordSerializer },
    )

    /** The deserialization constructor: "resp" (bit 2) is required. */
    operator fun invoke(seen: Int, corrId: Int?, resp: WVApiResponse?, command: WVApiCommand?): WVApiMessage {
      checkSeen(seen, 2, WvApiMessageSerializer.descriptor)
      return WVApiMessage(corrId, resp!!, command)
    }

    fun serializer(): KSerializer<WVApiMessage> = WvApiMessageSerializer
  }
}

typealias WVAPIMessage = WVApiMessage
