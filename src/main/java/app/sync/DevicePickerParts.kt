package app.sync

import androidx.compose.runtime.MutableState
import app.actions.AddressSheetTexts
import app.model.Account
import app.ui.DialogController
import text.localized

/** The address sheet's key info button ([kind] 5): says how long the short description can be. */
class SimpleAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        DialogController.showTitledDialog(localized(AddressSheetTexts.keyRule))
    }
}

/**
 * The address sheet's Save ([kind] 1): hands [onSubmit] [account] with the typed name, full name
 * ([alias]) and short description ([key]), each without spaces at its ends; [code] is the address shown.
 */
class SubmitAction(
    private val onSubmit: (Account) -> Unit,
    private val account: Account,
    private val name: MutableState<String>,
    private val alias: MutableState<String>,
    private val key: MutableState<String>,
    private val code: MutableState<String?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSubmit(Account(account.retention, name.value.trim(), alias.value.trim(), key.value.trim()))
    }
}

/** This count times [dp] (ui-unit's Int.times, which DevicePickerContent.kt reads from its own package). */
internal operator fun Int.times(dp: androidx.compose.ui.unit.Dp): androidx.compose.ui.unit.Dp = dp * this

/** The profile that the address sheet (ScreenContentLambda) edits: [account]'s names and short description. */
class ChatRoomUpdate(@JvmField val account: Account)

/**
 * The address sheet's body in the modal sheet that ScreenContentLambda shows ([kind] 1): EditSheetContent
 * with the values that the frame holds.
 */
class DevicePickerContent(
    private val name: MutableState<String>,
    private val profile: ChatRoomUpdate,
    private val focus: flow.Flusher,
    private val alias: MutableState<String>,
    private val key: MutableState<String>,
    private val isSaving: Boolean,
    private val onSubmit: (Account) -> Unit,
    private val code: MutableState<String?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val context: compose.ComposeContext,
    @JvmField val kind: Int,
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(column: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        composables.drawWith(composer) {
            EditSheetContent(name, profile.account, focus.focusRequester, alias, key, isSaving, onSubmit, code, scope, context.snackbarHostState)
        }
}
