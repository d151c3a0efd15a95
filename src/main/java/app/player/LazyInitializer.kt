@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.player

import app.call.messages.Answer
import app.call.messages.BaseRecord
import app.call.messages.Capabilities
import app.call.messages.Description
import app.chat.ui.SerializableObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The first value of a lazy delegate, chosen by [kind]. Kind 0 is the serializer of the composer's
 * no-context item (SerializableObject, ComposeContextItem.NoContextItem). Kind 27 is the union serializer of the
 * call page's commands (BaseRecord, com.ixvinia.common.views.call.WCallCommand): each command is
 * tagged by its serial name (capabilities, answer, description, start, offer, media, camera, end).
 */
class LazyInitializer(val kind: Int) : () -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any = when (kind) {
    0 -> ObjectSerializer(
      "com.ixvinia.common.views.chat.ComposeContextItem.NoContextItem", SerializableObject.INSTANCE, arrayOf(),
    )
    27 -> SealedClassSerializer(
      "com.ixvinia.common.views.call.WCallCommand",
      BaseRecord::class,
      arrayOf(
        Capabilities::class, Answer::class, Description::class, app.call.messages.StartCommand::class,
        app.call.messages.OfferCommand::class, app.call.messages.ToggleMediaCommand::class,
        app.call.messages.SwitchCameraCommand::class, app.call.messages.EndRecord::class,
      ),
      arrayOf(
        Capabilities.serializer(), Answer.serializer(), Description.serializer(), app.call.messages.StartCommand.serializer(),
        app.call.messages.OfferCommand.serializer(), app.call.messages.ToggleMediaCommand.serializer(),
        app.call.messages.SwitchCameraCommand.serializer(), app.call.messages.EndRecord.serializer(),
      ) as Array<KSerializer<out BaseRecord>>,
    )
    else -> throw IllegalArgumentException("no lazy value of kind $kind")
  }
}
