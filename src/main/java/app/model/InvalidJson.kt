/*
 * API response variant tagged "invalidJSON" that carries one JSON string.
 */
package app.model

import kotlinx.serialization.Serializable

@kotlinx.serialization.SerialName("invalidJSON")
@Serializable
class InvalidJson(val json: kotlin.String) : ApiResponse()
