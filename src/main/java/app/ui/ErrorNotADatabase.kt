/*
 * Serializable DatabaseError subtype holding dbFile, with serial name errorNotADatabase.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("errorNotADatabase")
data class ErrorNotADatabase(val dbFile: String) : DatabaseError()
