/*
 * Declares a serializable BaseRecord variant, tagged "capabilities", that carries one
 * MediaCapabilities value.
 */
package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("capabilities")
data class Capabilities(val media: MediaCapabilities): BaseRecord()
