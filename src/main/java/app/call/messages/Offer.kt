package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "offer" is the type tag this message is written and matched under.
 */
@SerialName("offer")
@Serializable
data class Offer(
    val offer: String,
    val iceCandidates: String,
    val capabilities: Capabilities,
) : SignalMessage()
