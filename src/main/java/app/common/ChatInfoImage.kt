package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.model.ChatInfo
import text.LocalizedText
import text.localized

/** A chat's image [size] wide: the core gives no pictures here, so its name's first letter in [iconColor] on a circle. */
@Composable
fun ChatInfoImage(chatInfo: ChatInfo, size: Dp, iconColor: Long) {
    Box(Modifier.size(size).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape), contentAlignment = Alignment.Center) {
        Text(chatInfo.displayName.take(1).uppercase(), color = Color(iconColor.toULong()), fontSize = (size.value * 0.4f).sp)
    }
}

/** Texts of a selection's footer. */
object SelectionTexts {
    @JvmField val selected = LocalizedText("n_contacts_selected", "%d contacts selected")
    @JvmField val noneSelected = LocalizedText("no_contacts_selected", "No contacts selected")
    @JvmField val clear = LocalizedText("clear_selection", "Clear")
}

/**
 * The footer of a list to pick from (kind 1: the contacts to add to a group): how many of
 * [selection] are picked, and while any are and the list is [enabled], a Clear that runs [onClear].
 */
class SelectionFooterLambda(
    private val selection: SnapshotStateList<*>,
    private val enabled: Boolean,
    private val onClear: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        if (selection.isEmpty()) {
            Text(localized(SelectionTexts.noneSelected), style = MaterialTheme.typography.bodySmall)
        } else {
            Text(localized(SelectionTexts.selected).format(selection.size), style = MaterialTheme.typography.bodySmall)
            if (enabled) androidx.compose.material3.TextButton(onClick = onClear) { Text(localized(SelectionTexts.clear)) }
        }
    }
}
