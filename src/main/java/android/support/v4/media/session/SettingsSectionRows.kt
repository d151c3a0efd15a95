package android.support.v4.media.session

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.chat.ui.composeWith
import text.LocalizedText
import text.localized

/** The rows of app.flow.SettingsSectionContent that b_2 draws (U and K of an entry). */
object SettingsSectionRows {
    private val open = LocalizedText("settings_section_open", "Open")

    /** A button that runs [action] (b_2.U). */
    @JvmStatic
    fun openButton(action: () -> Unit, composer: Composer) = composeWith(composer) {
        TextButton(onClick = action) { Text(localized(open)) }
    }

    /** The name of the chat that [entry] came to (b_2.K of an entry). */
    @JvmStatic
    fun entryRow(entry: app.model.ItemEntry, composer: Composer) = composeWith(composer) {
        Text(entry.header.displayName)
    }
}
