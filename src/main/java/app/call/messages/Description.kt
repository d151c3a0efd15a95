/*
 * Declares a serializable BaseRecord variant, tagged "description", that carries a state string
 * and a description string.
 */
package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("description")
data class Description(val state: String, val description: String): BaseRecord()
