package app.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith
import text.LocalizedText
import text.localized

/** The countdown's row (app.chat.ui.LoadScope's timer kind). */
object TimerControls {
    private val now = LocalizedText("now", "Now")

    /**
     * [text] (the time left; a click on it restarts the countdown through [onChange]), then "Now",
     * which runs [onNow], and "Cancel", which runs [onCancel].
     */
    @JvmStatic
    fun timerRow(text: String, onChange: (Any?) -> Unit, onNow: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) =
        drawWith(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text, Modifier.weight(1f).clickable { onChange(null) })
                TextButton(onNow) { Text(localized(now)) }
                TextButton(onCancel) { Text(localized(app.flow.Strings.cancel)) }
            }
        }
}
