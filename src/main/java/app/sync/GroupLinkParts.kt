package app.sync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.model.AccountRepository
import app.model.AdmissionData
import app.model.GroupChat
import app.chat.ui.ModalContentLambda4
import app.ui.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ChatModel
import model.GroupInfo
import res.AppStrings
import text.localized

/** The group [chatId] (its id as text) of remote host [rhId] as the chat list has it now; null once it is gone. */
fun findGroupInfo(m: ChatModel, chatId: String, rhId: Long?): GroupInfo? =
    AccountRepository.chats.value.firstNotNullOfOrNull { chat ->
        (chat.chatInfo as? GroupChat)?.groupInfo?.takeIf { chat.remoteHostId == rhId && it.groupId.toString() == chatId }
    }

/** The member review choices ([menuItems]) of [groupInfo], [admission]'s one selected; a choice goes to [onChange]. */
@Composable
fun AdmissionReviewSection(groupInfo: GroupInfo, admission: State<AdmissionData>, onChange: (AdmissionData) -> Unit) {
    Text(localized(AppStrings.member_review_title))
    for ((review, label) in menuItems) {
        Row(Modifier.clickable { onChange(AdmissionData(review)) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(admission.value.review == review, { onChange(AdmissionData(review)) })
            Text(label)
        }
    }
}

/** The alert's body: the review choices of [admission], then close ([onClose]) and save ([onSave], once it differs from [savedAdmission]). */
@Composable
fun GroupLinkAlertContent(
    admission: AdmissionData, groupInfo: GroupInfo, onChange: (AdmissionData) -> Unit,
    onSave: () -> Unit, onClose: () -> Unit, savedAdmission: AdmissionData,
) {
    AdmissionReviewSection(groupInfo, rememberUpdatedState(admission), onChange)
    Row {
        TextButton(onClose) { Text(localized(GroupPreferencesTexts.reset)) }
        TextButton(onSave, enabled = admission != savedAdmission) { Text(localized(app.flow.Strings.save)) }
    }
}

/** Closes the group link's screen: at once when [admission] is as saved, else after asking whether to save it (GroupLinkCreator). */
fun closeGroupLinkDialog(
    close: () -> Unit, admission: MutableState<AdmissionData>, savedAdmission: MutableState<AdmissionData>,
    groupInfo: GroupInfo, m: ChatModel, rhId: Long?,
) {
    if (admission.value == savedAdmission.value) return close()
    DialogController.main.show(localized(AppStrings.member_review_save), null, localized(app.flow.Strings.save), {
        CoroutineScope(Dispatchers.Main).launch { GroupLinkCreator(groupInfo, m, rhId, close, admission, savedAdmission) }
    })
}

/** The group link's screen: the link itself (GroupLinkSection: create, show, its role, delete), then the member review (ModalContentLambda4 kind 2), saved by GroupLinkCreator. */
@Composable
fun GroupLinkDialogLayout(
    groupInfo: GroupInfo, admission: MutableState<AdmissionData>, savedAdmission: MutableState<AdmissionData>, m: ChatModel, rhId: Long?,
) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        GroupLinkSection(rhId, groupInfo)
        // The member review: the first commit's admission form (ModalContentLambda4 kind 2), saved by GroupLinkCreator.
        val review = remember(admission.value, savedAdmission.value, groupInfo) {
            ModalContentLambda4(
                admission.value, groupInfo, { it: Any? -> admission.value = it as AdmissionData },
                { scope.launch { GroupLinkCreator(groupInfo, m, rhId, {}, admission, savedAdmission) }; Unit },
                { admission.value = savedAdmission.value }, savedAdmission.value, 2,
            )
        }
        review(this, currentComposer, 0)
    }
}

/** The short link banner's buttons: [onPrimary] saves, [onSecondary] resets, while [enabled] (actionCardContent). */
@Composable
fun ShortLinkBannerContent(onPrimary: () -> Unit, onSecondary: () -> Unit, enabled: Boolean) = actionCardContent(onPrimary, onSecondary, enabled)
