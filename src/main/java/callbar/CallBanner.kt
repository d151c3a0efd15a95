/*
 * Draws a full-width bar in the theme's primary colour that names the contact of the ongoing call.
 */
package callbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.ActiveCall
import app.flow.Strings
import app.flow.topSpacing
import text.localized

/** The bar above the content during a call: who the call is with. */
@Composable
fun CallBanner(call: ActiveCall) {
    // The bar is exactly topSpacing high. Its text sits 16dp in from each side and is centred
    // vertically at the start.
    Box(
        Modifier.fillMaxWidth().height(topSpacing).background(MaterialTheme.colorScheme.primary).padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // onPrimary keeps the label readable on the primary background. The localized prefix and a
        // colon come before the name.
        Text("${localized(Strings.callInProgress)}: ${call.contactName}", color = MaterialTheme.colorScheme.onPrimary)
    }
}
