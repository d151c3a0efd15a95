package app.sync

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.strings.Strings
import app.text.localized
import app.ui.DialogController
import kotlinx.coroutines.launch
import model.ChatModel
import model.GroupInfo
import res.AppStrings

/**
 * The buttons of the alert that adds a short link to [groupInfo]'s link: cancel, and add, which
 * puts the link in [linkValue] (createGroupLink) and on the clipboard; each closes the alert and
 * runs [close].
 */
@Composable
fun GroupLinkAlert(
    isLoading: MutableState<Boolean>,
    linkValue: MutableState<String?>,
    isDone: MutableState<Boolean>,
    close: () -> Unit,
    onDone: (Any?) -> Unit,
    chatModel: ChatModel,
    groupInfo: GroupInfo,
    rhId: Long?,
    clipboardManager: ClipboardManager,
) {
    val scope = rememberCoroutineScope()
    Row {
        TextButton({ DialogController.shared.close(); close() }) { Text(localized(Strings.dismissLabel)) }
        TextButton({
            isLoading.value = true
            scope.launch {
                createGroupLink(chatModel, rhId, groupInfo, linkValue, onDone, isDone, isLoading)
                linkValue.value?.let { clipboardManager.setText(AnnotatedString(it)) }
                DialogController.shared.close()
                close()
            }
        }, enabled = !isLoading.value) { Text(text.localized(AppStrings.add_short_link_confirm)) }
    }
}
