/*
 * Database error holding a file name and migration error, serialized as errorMigration.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("errorMigration")
data class ErrorMigration(
    val dbFile: String,
    val migrationError: ModalErrorType
): DatabaseError()
