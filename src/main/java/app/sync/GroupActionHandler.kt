/*
 * Turns a user choice about a group member into a confirmation dialog. The confirmed work is
 * carried out by the ConfirmActionLambda handed to the dialog. A private kind field, fixed by the
 * public constructor that was used, picks one of two paths. invoke casts its argument to match
 * that kind: a Boolean for kind 0 and a CallRole for kind 1. Both paths read the shared selection
 * state.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.common.SelectionStateLambda
import app.constants2.ConstantRegistry
import app.model.Album
import app.model.CallRole
import app.model.ConfirmActionLambda
import app.model.GroupInfo
import app.strings.resolve
import app.ui.DialogController

// Kind 0 handles an enable/disable switch, kind 1 a role change.
class GroupActionHandler private constructor(
    private val kind: Int,
    private val groupInfo: GroupInfo,
    private val member: Album,
    private val selectedItems: MutableState<Iterable<Any?>?>
) : (Any?) -> Unit {

    /**
     * Member first builds kind 0, the switch handler. The two constructors differ only in argument
     * order, so swapping the arguments swaps the behaviour.
     */
    constructor(member: Album, groupInfo: GroupInfo, selectedItems: MutableState<Iterable<Any?>?>) :
        this(0, groupInfo, member, selectedItems)

    /**
     * Group first builds kind 1, the role-change handler.
     */
    constructor(groupInfo: GroupInfo, member: Album, selectedItems: MutableState<Iterable<Any?>?>) :
        this(1, groupInfo, member, selectedItems)

    override fun invoke(action: Any?) {
        if (kind == 0) {
            // Throws a cast exception if a kind 0 handler gets anything but a Boolean.
            val enable = action as Boolean
            val memberId = member.id
            if (enable) {
                // Copies the current selection into a list when the dialog is built. The !! throws
                // if the state holds null.
                val items = selectedItems.value!!.toList()
                // The enable dialog is marked destructive; the disable dialog below is not.
                DialogController.shared.showConfirmation(
                    title = resolve(ConstantRegistry.enableDialogTitle),
                    message = resolve(ConstantRegistry.enableDialogText),
                    confirmText = resolve(ConstantRegistry.enableDialogConfirm),
                    onConfirm = ConfirmActionLambda(memberId, groupInfo, items, SelectionStateLambda(selectedItems, 22), 17),
                    destructive = true
                )
            } else {
                val items = selectedItems.value!!.toList()
                DialogController.shared.showConfirmation(
                    title = resolve(ConstantRegistry.disableDialogTitle),
                    message = resolve(ConstantRegistry.disableDialogText),
                    confirmText = resolve(ConstantRegistry.disableDialogConfirm),
                    onConfirm = ConfirmActionLambda(memberId, groupInfo, items, SelectionStateLambda(selectedItems, 23), 16)
                )
            }
        } else {
            val toRole = action as CallRole
            // Unlike the switch path, this passes the selection state itself, not a copied list.
            val onConfirm = ConfirmActionLambda(toRole, member, groupInfo, selectedItems, 12)
            DialogController.shared.showConfirmation(
                title = resolve(ConstantRegistry.changeRoleTitle),
                message = if (groupInfo.deleted == null) {
                    // The message depends on whether the group is deleted. toRole.name is given as
                    // the format argument.
                    resolve(ConstantRegistry.changeRoleText).format(toRole.name)
                } else {
                    resolve(ConstantRegistry.changeRoleDeletedText).format(toRole.name)
                },
                confirmText = resolve(ConstantRegistry.changeRoleConfirm),
                onConfirm = onConfirm
            )
        }
    }
}
