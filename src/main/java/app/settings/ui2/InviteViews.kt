package app.settings.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.model.ApiClient
import app.model.ConnLinkContact
import app.theme.ThemeUtils
import app.ui.DialogHost
import kotlinx.coroutines.launch

// The invite pager's pages (InvitePagerPage): the form with the contact link and the list of emails.

/** The invitation's link: the short one when there is one. */
val ConnLinkContact.connLink: String get() = connShortLink ?: connFullLink

/** The space below a dialog's last row. */
@Composable
fun DialogHost.Companion.renderBottomSpacer() = Spacer(Modifier.height(ThemeUtils.HalfSpacing))

/**
 * The invite form of [rhId]'s host: [contact]'s link, or a button that creates one into
 * [inviteInfoState], and the email the invite goes to ([emailState]).
 */
@Composable
fun inviteForm(rhId: Long?, inviteInfoState: MutableState<ConnLinkContact>, contact: ConnLinkContact, emailState: MutableState<String>) {
    val scope = rememberCoroutineScope()
    if (contact.connLink.isEmpty()) {
        Button({ scope.launch { ApiClient.apiCreateLink(rhId)?.let { inviteInfoState.value = it } } }) { Text("Create link") }
    } else {
        Text(contact.connLink)
    }
    OutlinedTextField(emailState.value, { emailState.value = it }, label = { Text("Email") })
}

/**
 * The emails list of [rhId]'s host: [entered] takes a new email (a text without '@' runs
 * [onError]), and [deleted] gets the one removed.
 */
@Composable
fun inviteList(entered: MutableState<String>, deleted: MutableState<String>, onError: (() -> Unit)?, rhId: Long?) {
    OutlinedTextField(entered.value, { entered.value = it; if (it.isNotEmpty() && '@' !in it) onError?.invoke() }, label = { Text("Email") })
    if (entered.value.isNotEmpty()) Button({ deleted.value = entered.value; entered.value = "" }) { Text("Remove") }
}
