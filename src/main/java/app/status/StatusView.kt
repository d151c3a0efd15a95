package app.status

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.StatusInfo

/** The app's status note under its top bar (app.flow.ComposableSlot's kind 4). */
object StatusView {
    /** Draws [status]'s text with a button that runs [onDismiss]; nothing while it holds no text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(status: StatusInfo, onDismiss: () -> Any?, composer: Composer, changed: Int) = composables.drawWith(composer) {
        val text = status.text ?: return@drawWith
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            TextButton(onClick = { onDismiss() }) { Text(app.player.ResourceResolver.resolve(app.constants2.ConstantRegistry.okLabel)) }
        }
    }
}
