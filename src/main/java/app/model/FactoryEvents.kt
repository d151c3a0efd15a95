package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The unions of the core's records whose cases come as classes of their own beside this file
// (AcceptedEvent, ConnectedEvent). Each case keeps the serial name its class gives.

/**
 * What happened to an invitation of the user, tagged by the case's serial name: "accepted"
 * (AcceptedEvent) tells when it was accepted and whether the app accepted it by itself.
 */
@Serializable
sealed class ChatEvent

/**
 * The state of a session between the user's devices, tagged by the case's serial name:
 * "connected" (ConnectedEvent) carries the session code that both sides show.
 */
@Serializable
sealed class ChatEvent2

/** The network settings of the core: NetCfg of the settings records, under the name that the network screens use. */
typealias ChatRegistry = NetCfg

/**
 * A configuration that the app hands to the core as a whole. Nothing in the app reads its
 * fields, so it keeps the JSON value it holds (as NetCfg does).
 */
@Serializable(with = Config.Serializer::class)
data class Config(val json: JsonElement) {
  object Serializer : KSerializer<Config> by JsonValueSerializer("com.ixvinia.common.model.Config", ::Config, Config::json)
}

/** The member scope of a request about a group: the group member whom it concerns. */
data class ChatMember(val groupMemberId: Long)
