/*
 * A ChatEvent2 subtype, serialized under the name "connected", that holds one session code.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("connected")
data class ConnectedEvent(
  val sessionCode: String
): ChatEvent2() {
  override fun toString(): String = "Connected(sessionCode=$sessionCode)"
}
