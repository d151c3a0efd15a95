/*
 * Draws a square touch target of 56sp converted to dp and scaled by scale, holding a 36sp icon in
 * the inverse primary color. It handles tap and long press. The same modifier is passed to
 * PlayerHelpers.bindAction along with a remembered long-press wrapper before the box uses it.
 */
package app.chat.layout

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.player.PlayerHelpers
import app.resources.IconResource
import app.ui.IconFactory
import app.ui.ScopeLauncher

@Composable
fun PressableIconButtonContent(scale: Float, onLongPress: () -> Unit, onPress: () -> Unit, icon: IconResource) {
    // Both sides convert 56sp, so the target stays square; for example, a scale of 0.5 halves each
    // side.
    val size = ScopeLauncher.toDp(56.sp)
    val pressModifier = Modifier
        .size(size * scale, ScopeLauncher.toDp(56.sp) * scale)
        .combinedClickable(onLongClick = onLongPress, onClick = onPress)
    // This is keyed on onLongPress, so the wrapper stays the same object across recompositions
    // until the handler changes.
    val longPressAction = remember(onLongPress) { { onLongPress() } }
    PlayerHelpers.bindAction(pressModifier, longPressAction)
    Box(modifier = pressModifier, contentAlignment = Alignment.Center) {
        Icon(
            IconFactory.get(icon),
            contentDescription = null,
            modifier = Modifier.size(ScopeLauncher.toDp(36.sp) * scale),
            tint = MaterialTheme.colorScheme.inversePrimary,
        )
    }
}
