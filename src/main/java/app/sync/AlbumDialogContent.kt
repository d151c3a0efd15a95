package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Album
import app.screens.WalletTexts
import androidx.compose.runtime.Composable
import text.localized

/**
 * A dialog about the chat [album] that a menu opens (DeferredAction's second kind, which closes the
 * menu); kind 1 shows the chat's name with a close button. [state] is the menu's state it was opened from.
 */
class AlbumDialogContent(@JvmField val kind: Int, @JvmField val state: MutableState<Any?>, @JvmField val album: Album) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, close: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") val onClose = close as () -> Unit
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(album.chatInfo.displayName, fontWeight = FontWeight.Bold)
                TextButton(onClick = onClose) { Text(localized(WalletTexts.close)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
