/*
 * Saves the draft member admission by copying it into the group profile and sending that through
 * the controller's group update.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AdmissionData
import model.ChatModel
import model.GroupInfo

suspend fun GroupLinkCreator(
    groupInfo: GroupInfo,
    chatModel: ChatModel,
    rhId: Long?,
    onDone: () -> Unit,
    admission: MutableState<AdmissionData>,
    savedAdmission: MutableState<AdmissionData>
) {
    val updatedProfile = groupInfo.groupProfile.copy(memberAdmission = admission.value)
    val updatedGroup = chatModel.controller.apiUpdateGroup(rhId, groupInfo.groupId, updatedProfile)

    // A null result skips the reload on the main dispatcher, leaving both admission states as they
    // were, but onDone still runs.
    if (updatedGroup != null) {
        withContext(Dispatchers.Main) {
            LoadValueCoroutine(rhId, updatedGroup, admission, savedAdmission)
        }
    }

    onDone()
}
