/*
 * Compose pieces for editing a group's member admission setting. GroupLinkDialog looks up the
 * group and keeps two saveable states: a draft admission, and a saved copy taken when the draft is
 * created. Both states go to the layout and to closeGroupLinkDialog when the modal is dismissed.
 * GroupLinkContent and GroupLinkAlertDialog only wrap the review section or alert content in a
 * section or settings alert.
 */
package app.sync

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import modal.ModalView
import app.model.AdmissionData
import model.ChatModel
import model.GroupInfo
import app.model.Review
import res.AppStrings
import resources.stringResource
import section.SectionTextFooter
import section.SectionView
import ui.SettingsAlert
import ui.getString

/**
 * A null key stands for review turned off. The labels are resolved once, when this top-level list
 * is first initialized.
 */
val menuItems = listOf(
    null to getString(AppStrings.member_review_off),
    Review.All to getString(AppStrings.member_review_all)
)

@Composable
fun GroupLinkContent(
    admission: MutableState<AdmissionData>,
    groupInfo: GroupInfo,
    onChange: (AdmissionData) -> Unit
) {
    SectionView {
        AdmissionReviewSection(groupInfo, admission, onChange)
    }
    SectionTextFooter(stringResource(AppStrings.member_review_footer))
}

@Composable
fun GroupLinkAlertDialog(
    admission: AdmissionData,
    savedAdmission: AdmissionData,
    groupInfo: GroupInfo,
    onChange: (AdmissionData) -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit
) {
    SettingsAlert {
        GroupLinkAlertContent(admission, groupInfo, onChange, onSave, onClose, savedAdmission)
    }
}

@Composable
fun GroupLinkDialog(
    m: ChatModel,
    rhId: Long?,
    chatId: String,
    close: () -> Unit
) {
    // The derived state re-runs findGroupInfo when snapshot state read inside it changes. The
    // model, chat id and remote host id are captured at first composition.
    val groupInfoState = remember { derivedStateOf { findGroupInfo(m, chatId, rhId) } }
    // Nothing to show once the group can no longer be found
    val groupInfo = groupInfoState.value ?: return

    // Keyed on groupInfo, so a changed group resets the draft to the profile's memberAdmission, or
    // a default AdmissionData if that is null. The Saver stores just the value and rewraps it in a
    // fresh MutableState on restore.
    val admission = rememberSaveable(
        groupInfo,
        saver = Saver<MutableState<AdmissionData>, AdmissionData>(
            save = { it.value },
            restore = { mutableStateOf(it) }
        )
    ) {
        mutableStateOf(groupInfo.groupProfile.memberAdmission ?: AdmissionData())
    }
    val savedAdmission = rememberSaveable(
        groupInfo,
        saver = Saver<MutableState<AdmissionData>, AdmissionData>(
            save = { it.value },
            restore = { mutableStateOf(it) }
        )
    ) {
        // A separate state holding the draft's starting value, so later edits to the draft do not
        // change it.
        mutableStateOf(admission.value)
    }

    // Dismissal does not call close directly; it hands both states, the group and the model to
    // closeGroupLinkDialog.
    val onDismiss: () -> Unit = {
        closeGroupLinkDialog(close, admission, savedAdmission, groupInfo, m, rhId)
    }
    ModalView(onDismiss) {
        GroupLinkDialogLayout(groupInfo, admission, savedAdmission, m, rhId)
    }
}

@Composable
fun ShortLinkBanner(
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    enabled: Boolean
) {
    SectionView {
        ShortLinkBannerContent(onPrimary, onSecondary, enabled)
    }
}
