/*
 * Renders a chat bubble body in one of three modes, checked in order: an invoice when fiatMode is
 * set, a paid receipt when paidMode is set, and otherwise a plain sent or received label. Every
 * mode starts with a header row built from style. The body then parses text according to the mode.
 * A trailing button area depends on fiatMode, showAction and paidMode. In invoice mode, text goes
 * through parseInvoice twice: once for the badge check and once for the body.
 */
package app.bubble

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.PaidData
import app.constants2.ConstantRegistry
import app.invoice.parseInvoice
import org.jetbrains.compose.resources.stringResource
import app.resources.stringResource
import ui.AccentButton
import ui.NetworkBadge
import ui.PrimaryButton
import ui.SecondaryButton

@Composable
internal fun BubbleContent(
    fiatMode: Boolean,
    text: String,
    paidMode: Boolean,
    style: BubbleStyle,
    isSent: Boolean,
    showAction: Boolean,
    onDismiss: () -> Unit,
    onCopyTx: () -> Unit,
    onOpenTx: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(32.dp).clip(CircleShape).background(style.bgColor),
                contentAlignment = Alignment.Center,
            ) {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Icon(style.icon, null, Modifier.size(18.dp), tint = style.statusColor)
            }
            Spacer(Modifier.width(12.dp))
            Text(
                style.titleText,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // Chain ids of invoices that get the network badge.
        val badgeChainIds = listOf(1, 11155111, 80002, 9000, 10000)
        // chainId stays null outside invoice mode or when parsing fails, which leads to the 16 dp
        // spacer below. The gap before the body is then 16 dp, or 8 dp plus the badge plus 8 dp
        // when a badge is shown.
        val chainId = if (fiatMode) parseInvoice(text)?.coinType else null
        if (chainId != null && badgeChainIds.contains(chainId)) {
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                NetworkBadge()
            }
            Spacer(Modifier.height(8.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }

        if (fiatMode) {
            val invoice = parseInvoice(text)
            // An unparseable invoice leaves the body empty, so only the header and, with
            // showAction, the dismiss button remain.
            if (invoice != null) {
                // A "FIAT_MODE:" value is shown as the main amount; the token amount then becomes the secondary line.
                var secondaryText = invoice.fiatValue
                val isFiat = secondaryText.startsWith("FIAT_MODE:")
                val symbol = invoice.symbol
                val amount = invoice.amount
                // With fiatValue "FIAT_MODE:12.50 EUR", amount "5" and symbol "ABC", the main text
                // is "12.50 EUR" and the secondary is "≈ 5 ABC". An empty fiatValue gives a main
                // text of "5 ABC" and no secondary line. Any other fiatValue is shown unchanged as
                // the secondary line.
                val mainText = if (isFiat) secondaryText.removePrefix("FIAT_MODE:") else amount + " " + symbol
                if (isFiat) {
                    secondaryText = "\u2248 " + amount + " " + symbol
                }
                Text(
                    mainText,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
                if (secondaryText.isNotEmpty()) {
                    Text(
                        secondaryText,
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color.Gray,
                        fontSize = 15.sp,
                    )
                }
                // This note appears under every invoice that parses, whichever amount is shown as
                // main.
                Text(
                    stringResource(ConstantRegistry.invoiceNoteText),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Gray,
                    fontSize = 12.sp,
                )
            }
        } else if (paidMode) {
            // Paid messages look like "IXVINIA::PAID::amount::symbol::txHash[::fiatValue]".
            val paid = if (!text.startsWith("IXVINIA::PAID::")) {
                null
            } else {
                // For example, "IXVINIA::PAID::5::ABC::abc123def456" splits into ["5", "ABC",
                // "abc123def456"], so fiatValue becomes "". Parts after the fourth are ignored.
                // Fewer than three parts yields no body, and that includes an empty remainder,
                // which splits into one empty part.
                val parts = text.removePrefix("IXVINIA::PAID::").split("::")
                if (parts.size < 3) {
                    null
                } else {
                    val fiatValue = if (parts.size >= 4) parts[3] else ""
                    PaidData(parts[0], parts[1], parts[2], fiatValue)
                }
            }
            if (paid != null) {
                var secondaryText = paid.fiatValue
                val isFiat = secondaryText.startsWith("FIAT_MODE:")
                val symbol = paid.symbol
                val amount = paid.amount
                val mainText = if (isFiat) secondaryText.removePrefix("FIAT_MODE:") else amount + " " + symbol
                if (isFiat) {
                    secondaryText = "\u2248 " + amount + " " + symbol
                }
                // Unlike the invoice amount, the paid amount is tinted with the style's status
                // color.
                Text(
                    mainText,
                    color = style.statusColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                )
                if (secondaryText.isNotEmpty()) {
                    Text(
                        secondaryText,
                        modifier = Modifier.padding(top = 2.dp),
                        color = Color.Gray,
                        fontSize = 15.sp,
                    )
                }
                val txHash = paid.txHash
                // "abc123def456" is shown as "Tx: abc123...f456". A hash shorter than ten
                // characters gets overlapping pieces, because take and takeLast return the whole
                // string when it is shorter than requested.
                Text(
                    "Tx: " + txHash.take(6) + "..." + txHash.takeLast(4),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
        } else {
            // isSent is read only in this fallback branch.
            val statusText = stringResource(if (isSent) ConstantRegistry.sentText else ConstantRegistry.receivedText)
            Text(
                statusText,
                color = Color.Gray,
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
            )
        }

        // Invoice mode never shows the paid buttons, even when paidMode is also true. The paid
        // buttons appear whenever paidMode holds, even if parsing failed above and no tx hash was
        // shown.
        if ((fiatMode && showAction) || (!fiatMode && paidMode)) {
            Spacer(Modifier.height(20.dp))
            // An invoice with showAction gets only a dismiss button; a paid bubble gets copy and
            // open sharing the row at 40% and 60% width.
            if (fiatMode) {
                PrimaryButton(stringResource(ConstantRegistry.dismissText), onDismiss)
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weights split the width left after the 8 dp spacer, so SpaceBetween has
                    // no free space to distribute. Only the open button gets a fixed 42 dp height.
                    SecondaryButton(stringResource(ConstantRegistry.copyTxText), onCopyTx, Modifier.weight(0.4f))
                    Spacer(Modifier.width(8.dp))
                    AccentButton(
                        stringResource(ConstantRegistry.openTxText),
                        onOpenTx,
                        Modifier.weight(0.6f).height(42.dp),
                    )
                }
            }
        }
    }
}
