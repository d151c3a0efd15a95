/*
 * Draws a transfer's detail view: a header, a tinted circular direction icon, the signed amount
 * with an optional approximate fiat line, a pending or done status, and a rounded card of detail
 * rows. Direction drives color throughout: outgoing uses the theme's error color and incoming uses
 * the palette's positive color. The screen wrapper supplies the full-size background and the
 * vertical scrolling, so the content has no scroll of its own.
 */
package app.settings.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.CircularLoader
import app.compose.ComposeUtil
import app.icons.AppIcons
import app.theme.AppPalette
import app.transfer.TransferDetails
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

/**
 * detailsLabel and onDetailAction are not used here; they are passed straight through to
 * TransferDetailsRows.
 */
@Composable
private fun ColumnScope.TransferDetailsContent(
    title: String,
    isOutgoing: Boolean,
    amount: String,
    unit: String,
    fiatAmount: String,
    fiatSymbol: String,
    details: TransferDetails,
    detailsLabel: String,
    onDetailAction: (Any?, Any?) -> Unit
) {
  CircularLoader.show(ComposeUtil.text(app.flow.Strings.TransferTitle))
  Column(
    Modifier.fillMaxWidth().padding(horizontal = 24.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(title, color = Color.Gray, fontSize = 14.sp)
    Spacer(Modifier.height(32.dp))
    // The circle's background is the direction color at low alpha, 0.05 for outgoing and 0.1 for
    // incoming, so the full-strength icon stands out against it.
    Box(
      Modifier.size(64.dp).clip(CircleShape).background(
        (if (isOutgoing) MaterialTheme.colorScheme.error else AppPalette.positive)
          .copy(alpha = if (isOutgoing) 0.05f else 0.1f)
      ),
      contentAlignment = Alignment.Center
    ) {
      Icon(
        if (isOutgoing) AppIcons.Outgoing else AppIcons.Incoming,
        null,
        Modifier.size(32.dp),
        tint = if (isOutgoing) MaterialTheme.colorScheme.error else AppPalette.positive
      )
    }
    Spacer(Modifier.height(16.dp))
    // The amount line is sign, amount, space, unit; for example, an outgoing amount "1.5" with
    // unit "sat" reads "-1.5 sat". The amount string is shown as given, with no formatting
    // applied.
    Text(
      (if (isOutgoing) "-" else "+") + amount + " " + unit,
      color = if (isOutgoing) MaterialTheme.colorScheme.error else AppPalette.positive,
      fontSize = 32.sp,
      fontWeight = FontWeight.Bold
    )
    // An empty fiatAmount hides both this line and its spacer; otherwise the line reads as the
    // approximate sign, then the symbol directly followed by the amount.
    if (fiatAmount.isNotEmpty()) {
      Spacer(Modifier.height(4.dp))
      Text("\u2248 " + fiatSymbol + fiatAmount, color = Color.Gray, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
    Spacer(Modifier.height(8.dp))
    // The status label color follows the pending flag: primary while pending, positive once done.
    if (details.pending) {
      Text(ComposeUtil.text(app.flow.Strings.TransferPending), color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    } else {
      Text(ComposeUtil.text(app.flow.Strings.TransferDone), color = AppPalette.positive, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
    Spacer(Modifier.height(32.dp))
    Surface(
      Modifier.fillMaxWidth(),
      shape = RoundedCornerShape(16.dp),
      color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.03f)
    ) {
      TransferDetailsRows(detailsLabel, details, onDetailAction)
    }
    // Leaves 140 dp of empty scrollable space below the card.
    Spacer(Modifier.height(140.dp))
  }
}

/** A transfer's details screen as the wallet opens it from an asset's history: [TransferDetailsContent], scrolling. */
@Composable
fun TransferDetailsScreen(
    title: String, isOutgoing: Boolean, amount: String, unit: String, fiatAmount: String, fiatSymbol: String,
    details: TransferDetails, detailsLabel: String, onDetailAction: (Any?, Any?) -> Unit,
) {
  // Fills the screen with the theme background and scrolls vertically, with the scroll position
  // remembered across recompositions.
  Column(
    Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState())
  ) {
    TransferDetailsContent(title, isOutgoing, amount, unit, fiatAmount, fiatSymbol, details, detailsLabel, onDetailAction)
  }
}
