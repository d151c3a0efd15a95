/*
 * Packages group link creation as a no-argument callable. Invoking it sets the loading flag at
 * once, then runs createGroupLink in the background with the held model, group and states.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.ui.AppDispatchers
import model.ChatModel
import model.GroupInfo

class GroupLinkCreateAction(
    private val isLoading: MutableState<Boolean>,
    private val chatModel: ChatModel,
    private val rhId: Long?,
    private val groupInfo: GroupInfo,
    private val linkValue: MutableState<String?>,
    private val onDone: (Any?) -> Unit,
    private val isDone: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoading.value = true
        // The flag is set on the calling thread before the launch, and createGroupLink also
        // receives it.
        AppDispatchers.launchInBackground {
            createGroupLink(chatModel, rhId, groupInfo, linkValue, onDone, isDone, isLoading)
        }
    }
}
