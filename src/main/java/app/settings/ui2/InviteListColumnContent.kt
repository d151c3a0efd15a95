/*
 * Lays out one invite request's panel inside a column: a header whose title depends on whether the
 * request is active, a status line, an optional selectable section, then either the link view or
 * the action view, followed by a footer, a divider and a dismiss button. Which middle block
 * appears depends on the selected invite having a non-empty connection link and on the request
 * being active.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.DialogHost
import app.compose.CircularLoader
import app.compose.ComposeUtil
import app.compose.formatSubtitle
import app.compose.renderSection
import app.model.AppSettings
import app.model.ChatRequest
import app.model.ConnLinkContact
import app.theme.ThemeUtils
import java.util.Locale

@Composable
private fun ColumnScope.InviteListColumnContent(
    item: ChatRequest,
    timestamp: Long?,
    selectedItem: Boolean,
    onItemSelected: (Boolean) -> Unit,
    selectedInvite: ConnLinkContact?,
    settings: AppSettings,
    onDismiss: () -> Unit,
    expandedState: MutableState<Boolean>,
    onSelectedInviteDismiss: () -> Unit
) {
  CircularLoader.show(
    ComposeUtil.text(if (item.isActive()) app.flow.Strings.RemoveInvite else app.flow.Strings.SelectInvite),
    formatSubtitle(timestamp))

  // The status text has three cases: sent with an email, sent without an email, and any request
  // that was not sent.
  val param2 = ComposeUtil.text(
    if (item.isSent) (if (item.email != null) app.flow.Strings.InviteStatusEmail else app.flow.Strings.InviteStatusNoEmail) else app.flow.Strings.InviteStatusOther)
  Text(param2, Modifier.padding(start = ThemeUtils.HalfSpacing, end = ThemeUtils.HalfSpacing, bottom = ThemeUtils.HalfSpacing))
  if (item.email == null) {
    renderSection(item.id, item.title, false, true, selectedItem, onSelect = onItemSelected)
  }
  // If the selected invite is null, its link is empty, or the request is inactive, the plain
  // action view is shown instead.
  if (selectedInvite != null && selectedInvite.connLink.isNotEmpty() && item.isActive()) {
    Spacer(Modifier.height(ThemeUtils.HalfSpacing))
    val label2 = ComposeUtil.text(app.flow.Strings.Invite).uppercase(Locale.ROOT)
    // the QR toggle icon is only offered when a short link exists
    DialogHost.renderDialog(label2, if (selectedInvite.shortLink == null) null else { { InviteQrIcon(expandedState) } }) {
      InviteLinkView(selectedInvite, expandedState, onSelectedInviteDismiss, item)
    }
  } else {
    DialogHost.renderPlainDialog {
      InviteActionView(onSelectedInviteDismiss, item)
    }
  }
  DialogHost.renderItemList(inviteFooterText(settings, item.linkKey()))
  DialogHost.renderDivider(true, false)
  InviteDismissButton(onDismiss)
  DialogHost.renderBottomSpacer()
}
