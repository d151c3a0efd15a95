/*
 * Draws one small decoration chosen by an integer slot. Slots 0 and 1 are boxed 28 dp icons, 2 is
 * a settings icon, 3 is a text badge and 4 is a resource icon. Every other value, negatives
 * included, falls to a second resource icon. Text and images come from ConstantRegistry resource
 * IDs.
 */
package app.assets

import A0.*
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import O8.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.constants2.ConstantRegistry

@Composable
fun ScreenSectionContent(slot: Int) {
    when (slot) {
        0 -> Box(contentAlignment = R0.c_2.W) {
            // A null content description leaves this icon, and the one in slot 1, without an
            // accessibility label.
            Icon(android.support.v4.media.session.b_2.k1(), null, Modifier.size(28.dp), MaterialTheme.colorScheme.e())
        }
        1 -> Box(contentAlignment = R0.c_2.W) {
            Icon(Icons.Filled.AccountBalance, null, Modifier.size(28.dp), MaterialTheme.colorScheme.f())
        }
        // Unlike slots 0 and 1, this icon carries a localized description that screen readers can
        // announce.
        2 -> Icon(Icons.Filled.Settings, stringResource(ConstantRegistry.settingsDescription), Modifier.size(28.dp), MaterialTheme.colorScheme.d())
        3 -> Text(
            stringResource(ConstantRegistry.badgeText),
            Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.g(),
            fontSize = 11.sp,
            fontWeight = F1.y_2.a0,
        )
        // Neither this branch nor the else branch sets a size, so both use the Icon's default
        // sizing rather than 28 dp.
        4 -> Icon(painterResource(ConstantRegistry.primaryIcon), stringResource(ConstantRegistry.primaryIconDescription), tint = MaterialTheme.colorScheme.g())
        else -> Icon(painterResource(ConstantRegistry.secondaryIcon), stringResource(ConstantRegistry.secondaryIconDescription), tint = MaterialTheme.colorScheme.g())
    }
}
