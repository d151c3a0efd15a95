package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "ice" is the type tag this message is written and matched under.
 */
@SerialName("ice")
@Serializable
data class Ice(
    val iceCandidates: String,
) : SignalMessage()
