package app.loader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A view's title at the top of its screen. */
@Composable
fun CircularLoader(title: String) {
    Text(title, modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
}

/** The loaders that Java's restart lambdas draw with their composer. */
object CircularLoader {
    /** A file's loader: [done] of [total] of [item]'s file; a tap cancels ([onCancel]). */
    @JvmStatic
    fun showLoader(
        chatInfo: app.model.ChatInfo, item: app.model.MessageItem, attachment: app.model.Attachment, done: Int, enabled: Boolean,
        onCancel: (app.model.MessageItem) -> Unit, total: Int?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composables.drawWith(composer) { app.player.FileLoader(item, done, enabled, onCancel, total) }
}
