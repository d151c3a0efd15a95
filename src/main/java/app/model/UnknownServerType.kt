/*
 * Serializable ServerType variant under serial name "unknown" that keeps the type string.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("unknown")
internal data class UnknownServerType(val type: String): ServerType() {
  override fun toString() = "Unknown(type=$type)"
}
