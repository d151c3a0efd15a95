/*
 * Draws an asset's badge: a box of size dp with a faintly tinted circle behind up to four
 * characters of the symbol. The text is scaled with the box.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.CryptoAsset

/**
 * An asset's badge of [size] dp (b_2.D: ContentLambda kind 5's balance header): its symbol in a circle,
 * dimmed when [dimmed].
 */
@Composable
fun AssetBadge(asset: CryptoAsset, modifier: Modifier?, size: Float, dimmed: Boolean) {
    // A null modifier starts from the plain Modifier. Size and alpha come before background, so
    // the circle fills the whole box and is dimmed together with the text.
    Box(
        (modifier ?: Modifier).size(size.dp).alpha(if (dimmed) 0.5f else 1f)
            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The font is a quarter of the size, so a 40 dp badge uses 10 sp text.
        Text(asset.symbol.take(4), color = MaterialTheme.colorScheme.primary, fontSize = (size / 4).sp, fontWeight = FontWeight.Bold)
    }
}
