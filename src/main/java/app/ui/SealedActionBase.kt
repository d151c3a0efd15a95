package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the migration runner reports in MigrationErrorMessage's "mtrError", tagged by its serial
 * name: the migrations that it could not apply or undo.
 */
@Serializable
sealed class SealedActionBase {
    @Serializable
    @SerialName("failed")
    data class Failed(val migrations: List<String>) : SealedActionBase()
}
