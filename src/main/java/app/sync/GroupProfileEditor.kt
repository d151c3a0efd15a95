/*
 * Builds and opens a modal form for editing a group's profile. GroupProfileEditor keeps one string
 * state per field, seeded from the group's current profile. The Save button hands those states and
 * a submitter to ReportFormSubmitter. The submitter calls apiUpdateGroup off the main thread, and
 * only on a non-null answer does it refresh the account state and run close.
 */
package app.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.AccountRepository
import app.model.ApiClient
import app.model.GroupInfo
import app.model.GroupProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import text.LocalizedText
import text.localized

/** Texts of a group's profile form. */
object GroupProfileTexts {
    @JvmField val edit = LocalizedText("edit_group_profile", "Edit group profile")
    @JvmField val name = LocalizedText("group_profile_name", "Group name")
    @JvmField val fullName = LocalizedText("group_profile_full_name", "Full name")
    @JvmField val shortDescr = LocalizedText("group_profile_short_descr", "Short description")
    @JvmField val description = LocalizedText("group_profile_description", "Description")
}

/** Opens the profile form of group [groupInfo] (remote host [rhId]) in a modal over its info. */
fun openGroupProfileEditor(rhId: Long?, groupInfo: GroupInfo) {
    // The close callback closes the top modal on the same DialogHost instance, so a successful
    // save takes the form away.
    app.ui.DialogHost.instance.showModal { GroupProfileEditor(rhId, groupInfo) { app.ui.DialogHost.instance.closeModal() } }
}

/**
 * The profile form of group [groupInfo]: its name, full name, short description and description,
 * saved through the first commit's ReportFormSubmitter into the core (apiUpdateGroup); the chats are
 * read again, then [close] runs.
 */
@Composable
fun GroupProfileEditor(rhId: Long?, groupInfo: GroupInfo, close: () -> Unit) {
    val profile = groupInfo.groupProfile
    // Keyless remember seeds the fields once, at first composition, so a groupInfo that changes
    // while the form is open does not reset what was typed.
    val name = remember { mutableStateOf(profile.displayName) }
    val fullName = remember { mutableStateOf(profile.fullName) }
    // A null short description or description starts as an empty string.
    val shortDescr = remember { mutableStateOf(profile.shortDescr ?: "") }
    val description = remember { mutableStateOf(profile.description ?: "") }
    val scope = rememberCoroutineScope()
    val submitter: (GroupProfile) -> Unit = { edited ->
        scope.launch {
            // The core call runs on the IO dispatcher; refreshState and close then run back on the
            // composition scope's dispatcher.
            val updated = withContext(Dispatchers.IO) { ApiClient.apiUpdateGroup(rhId, groupInfo.groupId, edited) }
            // A null answer leaves the form open with its edits, and nothing here reports the
            // failure.
            if (updated != null) {
                AccountRepository.refreshState(rhId)
                close()
            }
        }
    }
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            ProfileField(GroupProfileTexts.name, name)
            ProfileField(GroupProfileTexts.fullName, fullName)
            ProfileField(GroupProfileTexts.shortDescr, shortDescr)
            ProfileField(GroupProfileTexts.description, description)
            // The unedited profile is passed along with the four field states.
            TextButton({ ReportFormSubmitter(submitter, profile, name, fullName, shortDescr, description, 0).invoke() }) {
                Text(localized(app.flow.Strings.save))
            }
        }
    }
}

/**
 * Each keystroke is written straight into its state, so Save always reads the current text.
 */
@Composable
private fun ProfileField(label: LocalizedText, state: MutableState<String>) =
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth().padding(vertical = 4.dp), label = { Text(localized(label)) })
