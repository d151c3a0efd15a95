/*
 * Guards leaving a settings or permissions editor: it compares two states and either finishes at
 * once or asks whether to save, and a confirmed save launches the matching coroutine. Even kinds
 * do the check, 0 for GroupSettings and 2 for GroupPermissions, and build an odd-kind copy of this
 * action as the dialog's confirm handler, so confirming re-enters invoke with kind 1 or 3.
 * Discarding runs onDone directly, without saving.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.constants2.ConstantRegistry
import app.model.GroupInfo
import app.model.GroupPermissions
import app.model.GroupSettings
import app.model.Repository
import app.player.ResourceResolver
import app.ui.DialogController
import app.ui.ScopeLauncher

internal class ConfirmChangeAction(
    private val onDone: () -> Unit,
    private val valueState: MutableState<*>,
    private val otherState: MutableState<*>,
    private val member: GroupInfo,
    private val repository: Repository,
    private val userId: Long?,
    private val kind: Int
) : () -> Unit {

    /**
     * Takes the same values in a different parameter order; invoke uses this form when it builds
     * the save action.
     */
    constructor(
        onDone: () -> Unit,
        member: GroupInfo,
        repository: Repository,
        userId: Long?,
        valueState: MutableState<*>,
        otherState: MutableState<*>,
        kind: Int
    ) : this(onDone, valueState, otherState, member, repository, userId, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Equal values, including both being null, mean nothing changed, so onDone runs
                // without a dialog.
                if (valueState.value as GroupSettings? == otherState.value as GroupSettings?) {
                    onDone()
                } else {
                    // Ask whether to save the changed settings before leaving
                    DialogController.showConfirmDialog(
                        title = ResourceResolver.getString(ConstantRegistry.saveSettingsTitle),
                        confirmText = ResourceResolver.getString(ConstantRegistry.saveButton),
                        onConfirm = ConfirmChangeAction(onDone, member, repository, userId, valueState, otherState, 1),
                        dismissText = ResourceResolver.getString(ConstantRegistry.discardButton),
                        onDismiss = onDone
                    )
                }
            }

            1 -> {
                // Saving runs in a coroutine through ScopeLauncher; onDone and both states go to
                // Launcher, so finishing afterwards is left to it.
                ScopeLauncher.launch(Launcher(member, repository, userId, onDone, valueState, otherState))
            }

            2 -> {
                if (valueState.value as GroupPermissions? == otherState.value as GroupPermissions?) {
                    onDone()
                } else {
                    // Ask whether to save the changed permissions before leaving
                    DialogController.showConfirmDialog(
                        title = ResourceResolver.getString(ConstantRegistry.savePermissionsTitle),
                        confirmText = ResourceResolver.getString(ConstantRegistry.saveButton),
                        onConfirm = ConfirmChangeAction(onDone, member, repository, userId, valueState, otherState, 3),
                        dismissText = ResourceResolver.getString(ConstantRegistry.discardButton),
                        onDismiss = onDone
                    )
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2, not only 3, saves permissions here.
                ScopeLauncher.launch(PermissionsLauncher(member, repository, userId, onDone, valueState, otherState))
            }
        }
    }
}
