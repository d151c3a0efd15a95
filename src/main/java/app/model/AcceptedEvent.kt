/*
 * Chat event variant serialized under the tag "accepted", holding an optional acceptedAt value and
 * an autoAccepted flag, compared by value.
 */
package app.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("accepted")
class AcceptedEvent(
    @Required val acceptedAt: g9.e_2? = null,
    @Required val autoAccepted: Boolean = false
) : ChatEvent() {
  override fun toString(): String = "Accepted(acceptedAt=$acceptedAt, autoAccepted=$autoAccepted)"
  override fun equals(other: Any?): Boolean = other is AcceptedEvent &&
                                              acceptedAt == other.acceptedAt &&
                                              autoAccepted == other.autoAccepted
  /**
   * A null acceptedAt counts as 0, so (null, true) hashes to 31 * 0 + 1231 = 1231.
   */
  override fun hashCode(): Int = 31 * (acceptedAt?.hashCode() ?: 0) + autoAccepted.hashCode()
}
