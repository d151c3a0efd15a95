package handlers

import androidx.compose.runtime.MutableState
import core.DatabaseModel
import screens.ConfirmDatabaseCallback

/** The database error section's button (kind 0): the same opening as its confirm (ConfirmDatabaseCallback). */
class DatabaseHandlers(
    field: MutableState<*>,
    database: DatabaseModel,
    progress: MutableState<*>,
    result: MutableState<*>,
    target: MutableState<*>,
    dialog: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    private val confirm = ConfirmDatabaseCallback(field, database, progress, result, target, dialog)

    override fun invoke() = confirm()
}
