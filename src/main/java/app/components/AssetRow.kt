/*
 * Draws one asset as a full-width clickable row, in three parts: a fixed 40 dp badge, a weighted
 * column with the asset's name and balance, and the caller's text at the end. Only onClick reacts
 * to taps; the row keeps no state of its own.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset

/**
 * One asset of the wallet's lists: its symbol's badge, its name and balance, and [text] (the
 * list's label with the asset's value) at the end; a click runs [onClick].
 */
@Composable
fun AssetRow(asset: CryptoAsset, text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded margin belongs to the touch target and its
    // ripple.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(40.dp).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // take(4) keeps at most four characters, so a six-letter symbol shows only its first
            // four.
            Text(asset.symbol.take(4), color = MaterialTheme.colorScheme.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(12.dp))
        // The weight of 1 gives this column all the width left after the badge, the spacer and the
        // end text, so that text stays at the row's end.
        Column(Modifier.weight(1f)) {
            Text(asset.name, color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Medium)
            // The balance and symbol are joined by a space, so "0.25" and "ETH" give "0.25 ETH".
            // The line is shown at 60% opacity.
            Text(asset.balance + " " + asset.symbol, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f), fontSize = 13.sp)
        }
        Text(text, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp)
    }
}
