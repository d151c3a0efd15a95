/*
 * Handles a request to finish editing settings, with kind choosing the behaviour. With kind 0, if
 * the draft ConfigState equals the initial one, it calls onSave at once. Otherwise it opens an
 * alert whose confirm action is a kind 1 handler and whose dismiss action is onSave itself. A kind
 * 1 handler launches SaveSettingsTask through ScopeLauncher with the same account, view model,
 * callback and both states. The two constructors differ only in parameter order and in the kind
 * they set.
 */
package app.ui.sections

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.AppSettings
import app.model.ConfigState
import app.model.User2
import app.player.ResourceResolver
import app.ui.DialogController
import app.ui.ScopeLauncher

class ConfirmActionHandler : Function0<Any?> {
    val kind: Int
    val onSave: Function0<*>
    val initialSettingsState: MutableState<*>
    val draftSettingsState: MutableState<*>
    val account: User2?
    val viewModel: AppSettings

    /**
     * Kind 0 constructor; the other constructor takes the same types in a different order, so the
     * argument order decides which kind is built.
     */
    constructor(
        onSave: Function0<*>,
        initialSettingsState: MutableState<*>,
        draftSettingsState: MutableState<*>,
        account: User2?,
        viewModel: AppSettings
    ) {
        kind = 0
        this.onSave = onSave
        this.initialSettingsState = initialSettingsState
        this.draftSettingsState = draftSettingsState
        this.account = account
        this.viewModel = viewModel
    }

    constructor(
        onSave: Function0<*>,
        account: User2?,
        viewModel: AppSettings,
        initialSettingsState: MutableState<*>,
        draftSettingsState: MutableState<*>
    ) {
        kind = 1
        this.onSave = onSave
        this.account = account
        this.viewModel = viewModel
        this.initialSettingsState = initialSettingsState
        this.draftSettingsState = draftSettingsState
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Uses ConfigState's equals, so two null values also count as unchanged; a value
                // of another type in either state throws ClassCastException.
                val initial = initialSettingsState.value as ConfigState?
                val unchanged = initial == draftSettingsState.value as ConfigState?
                if (unchanged) {
                    onSave.invoke()
                } else {
                    // Ask before closing with unsaved changes
                    val saveAction = ConfirmActionHandler(
                        onSave, account, viewModel, initialSettingsState, draftSettingsState
                    )
                    // onSave is the dismiss action as is, so dismissing runs onSave without
                    // starting SaveSettingsTask, while confirming runs the kind 1 handler that
                    // launches it.
                    DialogController.primary.showAlert(
                        title = ResourceResolver.resolve(ConstantRegistry.unsavedChangesTitle),
                        confirmText = ResourceResolver.resolve(ConstantRegistry.saveButton),
                        onConfirm = saveAction,
                        dismissText = ResourceResolver.resolve(ConstantRegistry.discardButton),
                        onDismiss = onSave
                    )
                }
                return Unit
            }

            else -> {
                // Reached by any kind other than 0; the constructors only ever set 0 or 1.
                ScopeLauncher.launch(
                    SaveSettingsTask(account, viewModel, onSave, initialSettingsState, draftSettingsState, null)
                )
                return Unit
            }
        }
    }
}
