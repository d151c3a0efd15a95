package app.settings.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.ComposeUtil
import app.components.QrCode
import app.model.AccountRepository
import app.model.AppSettings
import app.model.ChatRequest
import app.model.ConnLinkContact
import app.model.InviteEntry
import app.theme.ThemeUtils
import app.ui.DialogHost

// The pieces of an invitation's column (InviteListColumnContent): the pending connection's state,
// its link block, its action and footer.

/** Whether the pending connection still waits among the profile's chats (not used or deleted yet). */
fun ChatRequest.isActive(): Boolean =
    AccountRepository.chats.value.any { (it.chatInfo as? InviteEntry)?.request?.pccConnId == pccConnId }

/** Whether this profile made the connection's one-time link (it holds the link to send). */
val ChatRequest.isSent: Boolean get() = connLinkInv != null

/** The email that the invitation went to: the core's pending connection keeps none. */
val ChatRequest.email: String? get() = null

/** The connection's title: its link, or its id while it has none. */
val ChatRequest.title: String get() = connLinkInv ?: id

/** The key that the invitation's footer is read by: its link. */
fun ChatRequest.linkKey(): String? = connLinkInv

/** The short form of the link, when there is one. */
val ConnLinkContact.shortLink: String? get() = connShortLink

/** A section under the header [label], with [trailing] beside the header when given. */
@Composable
fun DialogHost.Companion.renderDialog(label: String, trailing: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    Row(Modifier.padding(horizontal = ThemeUtils.HalfSpacing)) {
        Text(label)
        trailing?.invoke()
    }
    content()
}

/** A section with no header. */
@Composable
fun DialogHost.Companion.renderPlainDialog(content: @Composable () -> Unit) = Column { content() }

/** A section's footer [text]. */
@Composable
fun DialogHost.Companion.renderItemList(text: String) = Text(text, Modifier.padding(ThemeUtils.HalfSpacing))

/** A divider between sections ([padded]: with the start padding; [thick] is unused by the rows). */
@Composable
fun DialogHost.Companion.renderDivider(padded: Boolean, @Suppress("UNUSED_PARAMETER") thick: Boolean) =
    HorizontalDivider(if (padded) Modifier.padding(start = ThemeUtils.HalfSpacing) else Modifier)

/** Shows or hides the link's QR code ([expanded]). */
@Composable
fun InviteQrIcon(expanded: MutableState<Boolean>) =
    TextButton({ expanded.value = !expanded.value }) { Text(ComposeUtil.text(app.flow.Strings.InviteQr)) }

/** [contact]'s link, with its QR code while [expanded]; [onDismiss] lets the link go. */
@Composable
fun InviteLinkView(contact: ConnLinkContact, expanded: MutableState<Boolean>, onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") item: ChatRequest) {
    Text(contact.connLink, Modifier.padding(ThemeUtils.HalfSpacing))
    if (expanded.value) QrCode(240, contact.connLink)
    TextButton(onDismiss) { Text(ComposeUtil.text(app.flow.Strings.RemoveInvite)) }
}

/** The invitation [item]'s link as text, and [onDismiss] to let the chosen link go. */
@Composable
fun InviteActionView(onDismiss: () -> Unit, item: ChatRequest) {
    Text(item.title, Modifier.padding(ThemeUtils.HalfSpacing))
    TextButton(onDismiss) { Text(ComposeUtil.text(app.flow.Strings.SelectInvite)) }
}

/** The footer under an invitation: the link it waits on ([key]), or that it has none. */
fun inviteFooterText(@Suppress("UNUSED_PARAMETER") settings: AppSettings, key: String?): String =
    if (key == null) ComposeUtil.text(app.flow.Strings.InviteNoLink) else "${ComposeUtil.text(app.flow.Strings.Invite)}: $key"

/** Closes the invitation's column. */
@Composable
fun InviteDismissButton(onDismiss: () -> Unit) = TextButton(onDismiss) { Text(ComposeUtil.text(app.flow.Strings.cancel)) }
