/*
 * Serializable answer record named "answer", a BaseRecord subtype holding answer text and ICE
 * candidates.
 */
package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("answer")
@Serializable
data class Answer(
    val answer: String,
    val iceCandidates: String,
) : BaseRecord()
