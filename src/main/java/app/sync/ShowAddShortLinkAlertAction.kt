/*
 * A callable that takes a callback and shows a shared alert with the add-short-link title and
 * text. Its button area is GroupLinkAlert, built from the held loading, link and done states,
 * model, group and clipboard manager, with the passed callback as its fourth argument.
 */
package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import app.ui.DialogController
import app.chat.ui.showAlert
import model.ChatModel
import model.GroupInfo
import res.AppStrings
import ui.getString

class ShowAddShortLinkAlertAction(
    private val isLoading: MutableState<Boolean>,
    private val chatModel: ChatModel,
    private val rhId: Long?,
    private val groupInfo: GroupInfo,
    private val linkValue: MutableState<String?>,
    private val isDone: MutableState<Boolean>,
    private val onDone: (Any?) -> Unit,
    private val clipboardManager: ClipboardManager
) : (() -> Unit) -> Unit {
    override fun invoke(function0: () -> Unit) {
        val dialogs = DialogController.shared
        // Both strings are resolved on each invoke, not when the action is constructed.
        val string = getString(AppStrings.add_short_link_title)
        val string1 = getString(AppStrings.add_short_link_text)

        // Only built here. It runs when the alert composes it, so the states are read then.
        val dialogContent: @Composable () -> Unit = {
            GroupLinkAlert(
                isLoading,
                linkValue,
                isDone,
                function0,
                onDone,
                chatModel,
                groupInfo,
                rhId,
                clipboardManager
            )
        }
        dialogs.showAlert(
            string,
            string1,
            buttons = dialogContent
        )
    }
}
