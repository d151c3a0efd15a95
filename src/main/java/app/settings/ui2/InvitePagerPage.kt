/*
 * Renders one page of an invite pager: page 0 holds the invite form fed by the current contact,
 * page 1 holds the invite list with its email callbacks, and any other index shows only the
 * spacers. Both pages get the selected chat's id, or null when no chat is selected.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.DialogHost
import app.model.ChatEntry
import app.model.ConnLinkContact
import app.theme.ThemeUtils

@Composable
fun PagerScope.InvitePagerPage(page: Int, boxScope: BoxWithConstraintsScope, contactState: State<ConnLinkContact>, selectedChat: ChatEntry?, inviteInfoState: MutableState<ConnLinkContact>, emailState: MutableState<String>, onEmailEntered: MutableState<String>, onEmailDeleted: MutableState<String>, onEmailError: (() -> Unit)?) {
    // The minimum height is the box's max height less 150 dp, so a short page still fills most of
    // the pager; for example, 700 dp gives at least 550 dp.
    val pageModifier = Modifier.fillMaxWidth().heightIn(min = boxScope.maxHeight - 150.dp)
    // Content is centered vertically only on the form page, and only while the contact has no
    // connection link yet.
    Column(pageModifier, verticalArrangement = if ((page == 0) && contactState.value.connLink.isEmpty()) Arrangement.Center else Arrangement.Top) {
        Spacer(Modifier.height(ThemeUtils.HalfSpacing))
        val cid = selectedChat?.let { it.id }
        if (page == 0) {
          inviteForm(cid, inviteInfoState, contactState.value, emailState)
        } else if (page == 1) {
          inviteList(onEmailEntered, onEmailDeleted, onEmailError, cid)
        }
        DialogHost.renderBottomSpacer()
    }
  }
