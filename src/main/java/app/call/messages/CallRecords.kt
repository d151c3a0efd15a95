package app.call.messages

import app.chat.ui3.FieldlessStateSerializer
import kotlinx.serialization.KSerializer

// The call messages' records that the serializer holders serve and whose fields no file gives:
// each is written and read as an empty JSON object (app.chat.ui3's FieldlessStateSerializer).

/** A record of the call's model. */
class Model {
    companion object {
        /** Model's serializer, made on first use (ModelSerializerHolder reads it). */
        @JvmField
        val `$cachedSerializer$delegate`: Lazy<KSerializer<Model>> = lazy { FieldlessStateSerializer("app.call.messages.Model", ::Model) }
    }
}

/** A record of the call's configuration. */
class ConfigData

/** A record of one of the call's items. */
class Item

/** A record of the call's state. */
class StateData

object ConfigDataSerializer : FieldlessStateSerializer<ConfigData>("app.call.messages.ConfigData", ::ConfigData)
object ItemSerializer : FieldlessStateSerializer<Item>("app.call.messages.Item", ::Item)
object StateDataSerializer : FieldlessStateSerializer<StateData>("app.call.messages.StateData", ::StateData)
