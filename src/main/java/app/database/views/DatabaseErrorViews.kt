package app.database.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The database error view's parts (dberrors.DatabaseErrorViews), as CallViewContent names them. */
object DatabaseErrorViews {
    /** The passphrase field; its confirm runs [onConfirm]. */
    @JvmStatic
    fun stateView(passphrase: MutableState<*>, enabled: Boolean, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        dberrors.DatabaseErrorViews.inputField(passphrase, enabled, onConfirm, composer, changed)

    /** The open button while the passphrase is kept. */
    @JvmStatic
    fun primaryActions(scope: ColumnScope, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        dberrors.DatabaseErrorViews.actionButtons(scope, enabled, onClick, composer, changed)

    /** The open button while it is not. */
    @JvmStatic
    fun fallbackActions(scope: ColumnScope, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        dberrors.DatabaseErrorViews.actionButtons(scope, enabled, onClick, composer, changed)
}
