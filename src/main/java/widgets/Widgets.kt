/*
 * Two stateless composables: a one-dp line that fills the height it is given, in the theme's
 * outline-variant colour, and a banner for an incoming call. The banner shows the kind of call and
 * the caller, and its two buttons hand the invitation's call on to be accepted or rejected.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.call.CallInvitation
import app.flow.Strings
import app.model.AppSettings
import state.AppCore
import text.localized

/** A thin vertical line between two panes. */
@Composable
fun VerticalSeparator(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.width(1.dp).fillMaxHeight().background(MaterialTheme.colorScheme.outlineVariant)
    )
}

/** A call offered by a contact, shown at the top over the app until it is answered; Accept opens the call, Reject rejects it through the core. */
@Composable
fun IncomingCallAlert(invitation: CallInvitation, core: AppCore) {
    // Background comes before padding, so the container colour also covers the 16 dp margin around
    // the text and buttons.
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // withVideo picks the video-call wording; otherwise the plain incoming-call title is
        // shown.
        Text(localized(if (invitation.withVideo) Strings.incomingVideoCall else Strings.incomingCall))
        Text(invitation.contactName, fontWeight = FontWeight.Bold)
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { app.webrtc.CallPage.accept(invitation.call) }) { Text(localized(app.server.CallTexts.accept)) }
            // Rejection goes through AppSettings.current, with the same call object that Accept
            // hands to CallPage.
            TextButton(onClick = { AppSettings.current.rejectCall(invitation.call) }) { Text(localized(Strings.reject)) }
        }
    }
}
