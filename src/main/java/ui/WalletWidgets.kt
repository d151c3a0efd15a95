package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.balance.Token
import app.player.ResourceResolver
import com.ixvinia.app.R
import resource.StringResource

/** The main action of a wallet card: [text] on a filled button across the card. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) {
    Button(onClick = onClick, modifier = modifier) { Text(text, fontWeight = FontWeight.Medium) }
}

/** A lesser action: [text] on an outlined button. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(text, maxLines = 1) }
}

/** The action that stands out beside a lesser one: [text] on a button in the accent colour. */
@Composable
fun AccentButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.tertiary),
    ) { Text(text, maxLines = 1, fontWeight = FontWeight.Medium) }
}

/** The badge of a payment asked on a test network. */
@Composable
fun NetworkBadge() {
    Text(
        ResourceResolver.resolve(StringResource(R.string.testnet_badge)),
        modifier = Modifier
            .background(MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
    )
}

/** A row of a token list: the token's symbol, marked when it is the [selected] one; a click runs [onClick]. */
@Composable
fun TokenRow(token: Token, selected: Token, onClick: () -> Unit) {
    val isSelected = token == selected
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(if (isSelected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(token.symbol, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
    }
}
