package app.sync

import androidx.compose.runtime.MutableState
import app.model.AdmissionData
import model.ChatModel
import model.GroupInfo

// The group link's background work that the link screen's actions start (GroupLinkCreateAction,
// GroupLinkCreator).

/**
 * Creates the group's link: on success [linkValue] holds it, [isDone] is set and [onDone] gets
 * it; [isLoading] is cleared either way.
 */
suspend fun createGroupLink(
    chatModel: ChatModel,
    rhId: Long?,
    groupInfo: GroupInfo,
    linkValue: MutableState<String?>,
    onDone: (Any?) -> Unit,
    isDone: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    val link = chatModel.controller.apiCreateGroupLink(rhId, groupInfo.groupId)
    if (link != null) {
        linkValue.value = link
        isDone.value = true
        onDone(link)
    }
    isLoading.value = false
}

/**
 * Shows the saved group [groupInfo]: its info in the chats list, and its admission setting as both
 * the edited ([admission]) and the saved ([savedAdmission]) value.
 */
suspend fun LoadValueCoroutine(
    rhId: Long?,
    groupInfo: GroupInfo,
    admission: MutableState<AdmissionData>,
    savedAdmission: MutableState<AdmissionData>,
) {
    ChatModel.chatsContext.updateGroup(rhId, groupInfo)
    val saved = groupInfo.groupProfile.memberAdmission ?: AdmissionData()
    admission.value = saved
    savedAdmission.value = saved
}
